package lordera.proto.entity;

import lordera.proto.entity.dji.ValuesDji;
import lordera.proto.enums.EntityType;
import lordera.proto.enums.Platform;
import lordera.proto.id.Id;
import lordera.proto.motion.Altitude;
import lordera.proto.motion.Location;
import lordera.proto.motion.Orientation;
import lordera.proto.motion.Velocity;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class EntityValues extends
		GeneratedMessageLite<EntityValues, EntityValues.Builder>
		implements EntityValuesOrBuilder {
	private EntityValues() {
	}

	private int bitField0_;
	public static final int TIMESTAMP_FIELD_NUMBER = 1;
	private Timestamp timestamp_;
	/**
	 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
	 */
	@java.lang.Override
	public boolean hasTimestamp() {
		return ((bitField0_ & 0x00000001) != 0);
	}

	/**
	 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
	 */
	@java.lang.Override
	public Timestamp getTimestamp() {
		return timestamp_ == null ? Timestamp.getDefaultInstance()
				: timestamp_;
	}

	/**
	 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
	 */
	private void setTimestamp(
			Timestamp value) {
		value.getClass();
		timestamp_ = value;
		bitField0_ |= 0x00000001;
	}

	/**
	 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
	 */
	private void mergeTimestamp(Timestamp value) {
		value.getClass();
		if (timestamp_ != null &&
				timestamp_ != Timestamp.getDefaultInstance()) {
			timestamp_ =
					Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
		} else {
			timestamp_ = value;
		}
		bitField0_ |= 0x00000001;
	}

	/**
	 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
	 */
	private void clearTimestamp() {
		timestamp_ = null;
		bitField0_ = (bitField0_ & ~0x00000001);
	}

	public static final int ID_FIELD_NUMBER = 2;
	private Id id_;
	/**
	 * <code>.lordera.proto.id.Id id = 2;</code>
	 */
	@java.lang.Override
	public boolean hasId() {
		return ((bitField0_ & 0x00000002) != 0);
	}

	/**
	 * <code>.lordera.proto.id.Id id = 2;</code>
	 */
	@java.lang.Override
	public Id getId() {
		return id_ == null ? Id.getDefaultInstance() : id_;
	}

	/**
	 * <code>.lordera.proto.id.Id id = 2;</code>
	 */
	private void setId(Id value) {
		value.getClass();
		id_ = value;
		bitField0_ |= 0x00000002;
	}

	/**
	 * <code>.lordera.proto.id.Id id = 2;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeId(Id value) {
		value.getClass();
		if (id_ != null &&
				id_ != Id.getDefaultInstance()) {
			id_ =
					Id.newBuilder(id_).mergeFrom(value).buildPartial();
		} else {
			id_ = value;
		}
		bitField0_ |= 0x00000002;
	}

	/**
	 * <code>.lordera.proto.id.Id id = 2;</code>
	 */
	private void clearId() {
		id_ = null;
		bitField0_ = (bitField0_ & ~0x00000002);
	}

	public static final int ENTITY_TYPE_FIELD_NUMBER = 3;
	private int entityType_;
	/**
	 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
	 */
	@java.lang.Override
	public int getEntityTypeValue() {
		return entityType_;
	}

	/**
	 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
	 */
	@java.lang.Override
	public EntityType getEntityType() {
		EntityType result = EntityType
				.forNumber(entityType_);
		return result == null ? EntityType.UNRECOGNIZED
				: result;
	}

	/**
	 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
	 */
	private void setEntityTypeValue(int value) {
		entityType_ = value;
	}

	/**
	 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
	 */
	private void setEntityType(EntityType value) {
		entityType_ = value.getNumber();
	}

	/**
	 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
	 */
	private void clearEntityType() {
		entityType_ = 0;
	}

	public static final int PLATFORM_FIELD_NUMBER = 4;
	private int platform_;
	/**
	 * <code>.lordera.proto.enums.Platform platform = 4;</code>
	 */
	@java.lang.Override
	public int getPlatformValue() {
		return platform_;
	}

	/**
	 * <code>.lordera.proto.enums.Platform platform = 4;</code>
	 */
	@java.lang.Override
	public Platform getPlatform() {
		Platform result = Platform.forNumber(platform_);
		return result == null ? Platform.UNRECOGNIZED : result;
	}

	/**
	 * <code>.lordera.proto.enums.Platform platform = 4;</code>
	 */
	private void setPlatformValue(int value) {
		platform_ = value;
	}

	/**
	 * <code>.lordera.proto.enums.Platform platform = 4;</code>
	 */
	private void setPlatform(Platform value) {
		platform_ = value.getNumber();
	}

	/**
	 * <code>.lordera.proto.enums.Platform platform = 4;</code>
	 */
	private void clearPlatform() {
		platform_ = 0;
	}

	public static final int PART_OF_FIELD_NUMBER = 5;
	private Id partOf_;
	/**
	 * <pre>
	 * part of another entity
	 * </pre>
	 *
	 * <code>.lordera.proto.id.Id part_of = 5;</code>
	 */
	@java.lang.Override
	public boolean hasPartOf() {
		return ((bitField0_ & 0x00000004) != 0);
	}

	/**
	 * <pre>
	 * part of another entity
	 * </pre>
	 *
	 * <code>.lordera.proto.id.Id part_of = 5;</code>
	 */
	@java.lang.Override
	public Id getPartOf() {
		return partOf_ == null ? Id.getDefaultInstance() : partOf_;
	}

	/**
	 * <pre>
	 * part of another entity
	 * </pre>
	 *
	 * <code>.lordera.proto.id.Id part_of = 5;</code>
	 */
	private void setPartOf(Id value) {
		value.getClass();
		partOf_ = value;
		bitField0_ |= 0x00000004;
	}

	/**
	 * <pre>
	 * part of another entity
	 * </pre>
	 *
	 * <code>.lordera.proto.id.Id part_of = 5;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergePartOf(Id value) {
		value.getClass();
		if (partOf_ != null &&
				partOf_ != Id.getDefaultInstance()) {
			partOf_ =
					Id.newBuilder(partOf_).mergeFrom(value).buildPartial();
		} else {
			partOf_ = value;
		}
		bitField0_ |= 0x00000004;
	}

	/**
	 * <pre>
	 * part of another entity
	 * </pre>
	 *
	 * <code>.lordera.proto.id.Id part_of = 5;</code>
	 */
	private void clearPartOf() {
		partOf_ = null;
		bitField0_ = (bitField0_ & ~0x00000004);
	}

	public static final int LOCATION_FIELD_NUMBER = 10;
	private Location location_;
	/**
	 * <code>.lordera.proto.motion.Location location = 10;</code>
	 */
	@java.lang.Override
	public boolean hasLocation() {
		return ((bitField0_ & 0x00000008) != 0);
	}

	/**
	 * <code>.lordera.proto.motion.Location location = 10;</code>
	 */
	@java.lang.Override
	public Location getLocation() {
		return location_ == null ? Location.getDefaultInstance()
				: location_;
	}

	/**
	 * <code>.lordera.proto.motion.Location location = 10;</code>
	 */
	private void setLocation(
			Location value) {
		value.getClass();
		location_ = value;
		bitField0_ |= 0x00000008;
	}

	/**
	 * <code>.lordera.proto.motion.Location location = 10;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeLocation(Location value) {
		value.getClass();
		if (location_ != null &&
				location_ != Location.getDefaultInstance()) {
			location_ =
					Location.newBuilder(location_).mergeFrom(value).buildPartial();
		} else {
			location_ = value;
		}
		bitField0_ |= 0x00000008;
	}

	/**
	 * <code>.lordera.proto.motion.Location location = 10;</code>
	 */
	private void clearLocation() {
		location_ = null;
		bitField0_ = (bitField0_ & ~0x00000008);
	}

	public static final int ALTITUDE_FIELD_NUMBER = 11;
	private Altitude altitude_;
	/**
	 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
	 */
	@java.lang.Override
	public boolean hasAltitude() {
		return ((bitField0_ & 0x00000010) != 0);
	}

	/**
	 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
	 */
	@java.lang.Override
	public Altitude getAltitude() {
		return altitude_ == null ? Altitude.getDefaultInstance() : altitude_;
	}

	/**
	 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
	 */
	private void setAltitude(
			Altitude value) {
		value.getClass();
		altitude_ = value;
		bitField0_ |= 0x00000010;
	}

	/**
	 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeAltitude(Altitude value) {
		value.getClass();
		if (altitude_ != null &&
				altitude_ != Altitude.getDefaultInstance()) {
			altitude_ =
					Altitude.newBuilder(altitude_).mergeFrom(value).buildPartial();
		} else {
			altitude_ = value;
		}
		bitField0_ |= 0x00000010;
	}

	/**
	 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
	 */
	private void clearAltitude() {
		altitude_ = null;
		bitField0_ = (bitField0_ & ~0x00000010);
	}

	public static final int ORIENTATION_FIELD_NUMBER = 12;
	private Orientation orientation_;
	/**
	 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
	 */
	@java.lang.Override
	public boolean hasOrientation() {
		return ((bitField0_ & 0x00000020) != 0);
	}

	/**
	 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
	 */
	@java.lang.Override
	public Orientation getOrientation() {
		return orientation_ == null ? Orientation.getDefaultInstance()
				: orientation_;
	}

	/**
	 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
	 */
	private void setOrientation(
			Orientation value) {
		value.getClass();
		orientation_ = value;
		bitField0_ |= 0x00000020;
	}

	/**
	 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeOrientation(Orientation value) {
		value.getClass();
		if (orientation_ != null &&
				orientation_ != Orientation.getDefaultInstance()) {
			orientation_ =
					Orientation.newBuilder(orientation_).mergeFrom(value).buildPartial();
		} else {
			orientation_ = value;
		}
		bitField0_ |= 0x00000020;
	}

	/**
	 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
	 */
	private void clearOrientation() {
		orientation_ = null;
		bitField0_ = (bitField0_ & ~0x00000020);
	}

	public static final int VELOCITY_FIELD_NUMBER = 13;
	private Velocity velocity_;
	/**
	 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
	 */
	@java.lang.Override
	public boolean hasVelocity() {
		return ((bitField0_ & 0x00000040) != 0);
	}

	/**
	 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
	 */
	@java.lang.Override
	public Velocity getVelocity() {
		return velocity_ == null ? Velocity.getDefaultInstance() : velocity_;
	}

	/**
	 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
	 */
	private void setVelocity(
			Velocity value) {
		value.getClass();
		velocity_ = value;
		bitField0_ |= 0x00000040;
	}

	/**
	 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeVelocity(Velocity value) {
		value.getClass();
		if (velocity_ != null &&
				velocity_ != Velocity.getDefaultInstance()) {
			velocity_ =
					Velocity.newBuilder(velocity_).mergeFrom(value).buildPartial();
		} else {
			velocity_ = value;
		}
		bitField0_ |= 0x00000040;
	}

	/**
	 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
	 */
	private void clearVelocity() {
		velocity_ = null;
		bitField0_ = (bitField0_ & ~0x00000040);
	}

	public static final int HOME_LOCATION_FIELD_NUMBER = 20;
	private Location homeLocation_;
	/**
	 * <code>.lordera.proto.motion.Location home_location = 20;</code>
	 */
	@java.lang.Override
	public boolean hasHomeLocation() {
		return ((bitField0_ & 0x00000080) != 0);
	}

	/**
	 * <code>.lordera.proto.motion.Location home_location = 20;</code>
	 */
	@java.lang.Override
	public Location getHomeLocation() {
		return homeLocation_ == null ? Location.getDefaultInstance()
				: homeLocation_;
	}

	/**
	 * <code>.lordera.proto.motion.Location home_location = 20;</code>
	 */
	private void setHomeLocation(
			Location value) {
		value.getClass();
		homeLocation_ = value;
		bitField0_ |= 0x00000080;
	}

	/**
	 * <code>.lordera.proto.motion.Location home_location = 20;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeHomeLocation(Location value) {
		value.getClass();
		if (homeLocation_ != null &&
				homeLocation_ != Location.getDefaultInstance()) {
			homeLocation_ =
					Location.newBuilder(homeLocation_).mergeFrom(value).buildPartial();
		} else {
			homeLocation_ = value;
		}
		bitField0_ |= 0x00000080;
	}

	/**
	 * <code>.lordera.proto.motion.Location home_location = 20;</code>
	 */
	private void clearHomeLocation() {
		homeLocation_ = null;
		bitField0_ = (bitField0_ & ~0x00000080);
	}

	public static final int IS_ARMED_FIELD_NUMBER = 102;
	private boolean isArmed_;
	/**
	 * <pre>
	 * is armed
	 * returns true if this is armed
	 * returns false if this is disarmed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_armed = 102;</code>
	 */
	@java.lang.Override
	public boolean hasIsArmed() {
		return ((bitField0_ & 0x00000100) != 0);
	}

	/**
	 * <pre>
	 * is armed
	 * returns true if this is armed
	 * returns false if this is disarmed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_armed = 102;</code>
	 */
	@java.lang.Override
	public boolean getIsArmed() {
		return isArmed_;
	}

	/**
	 * <pre>
	 * is armed
	 * returns true if this is armed
	 * returns false if this is disarmed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_armed = 102;</code>
	 */
	private void setIsArmed(boolean value) {
		bitField0_ |= 0x00000100;
		isArmed_ = value;
	}

	/**
	 * <pre>
	 * is armed
	 * returns true if this is armed
	 * returns false if this is disarmed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_armed = 102;</code>
	 */
	private void clearIsArmed() {
		bitField0_ = (bitField0_ & ~0x00000100);
		isArmed_ = false;
	}

	public static final int IS_FLYING_FIELD_NUMBER = 103;
	private boolean isFlying_;
	/**
	 * <pre>
	 * is flying
	 * returns true if this is flying
	 * returns false if this is not flying
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_flying = 103;</code>
	 */
	@java.lang.Override
	public boolean hasIsFlying() {
		return ((bitField0_ & 0x00000200) != 0);
	}

	/**
	 * <pre>
	 * is flying
	 * returns true if this is flying
	 * returns false if this is not flying
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_flying = 103;</code>
	 */
	@java.lang.Override
	public boolean getIsFlying() {
		return isFlying_;
	}

	/**
	 * <pre>
	 * is flying
	 * returns true if this is flying
	 * returns false if this is not flying
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_flying = 103;</code>
	 */
	private void setIsFlying(boolean value) {
		bitField0_ |= 0x00000200;
		isFlying_ = value;
	}

	/**
	 * <pre>
	 * is flying
	 * returns true if this is flying
	 * returns false if this is not flying
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_flying = 103;</code>
	 */
	private void clearIsFlying() {
		bitField0_ = (bitField0_ & ~0x00000200);
		isFlying_ = false;
	}

	public static final int IS_LANDING_FIELD_NUMBER = 100;
	private boolean isLanding_;
	/**
	 * <pre>
	 * is landing
	 * returns true if this is landing
	 * returns false if this is not landing
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_landing = 100;</code>
	 */
	@java.lang.Override
	public boolean hasIsLanding() {
		return ((bitField0_ & 0x00000400) != 0);
	}

	/**
	 * <pre>
	 * is landing
	 * returns true if this is landing
	 * returns false if this is not landing
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_landing = 100;</code>
	 */
	@java.lang.Override
	public boolean getIsLanding() {
		return isLanding_;
	}

	/**
	 * <pre>
	 * is landing
	 * returns true if this is landing
	 * returns false if this is not landing
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_landing = 100;</code>
	 */
	private void setIsLanding(boolean value) {
		bitField0_ |= 0x00000400;
		isLanding_ = value;
	}

	/**
	 * <pre>
	 * is landing
	 * returns true if this is landing
	 * returns false if this is not landing
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_landing = 100;</code>
	 */
	private void clearIsLanding() {
		bitField0_ = (bitField0_ & ~0x00000400);
		isLanding_ = false;
	}

	public static final int IS_GOING_HOME_FIELD_NUMBER = 101;
	private boolean isGoingHome_;
	/**
	 * <pre>
	 * is going home
	 * returns true if this is going home
	 * returns false if this is not going home
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_going_home = 101;</code>
	 */
	@java.lang.Override
	public boolean hasIsGoingHome() {
		return ((bitField0_ & 0x00000800) != 0);
	}

	/**
	 * <pre>
	 * is going home
	 * returns true if this is going home
	 * returns false if this is not going home
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_going_home = 101;</code>
	 */
	@java.lang.Override
	public boolean getIsGoingHome() {
		return isGoingHome_;
	}

	/**
	 * <pre>
	 * is going home
	 * returns true if this is going home
	 * returns false if this is not going home
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_going_home = 101;</code>
	 */
	private void setIsGoingHome(boolean value) {
		bitField0_ |= 0x00000800;
		isGoingHome_ = value;
	}

	/**
	 * <pre>
	 * is going home
	 * returns true if this is going home
	 * returns false if this is not going home
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>bool is_going_home = 101;</code>
	 */
	private void clearIsGoingHome() {
		bitField0_ = (bitField0_ & ~0x00000800);
		isGoingHome_ = false;
	}

	public static final int SATELLITE_COUNT_FIELD_NUMBER = 200;
	private int satelliteCount_;
	/**
	 * <pre>
	 * number of satellites available
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>int32 satellite_count = 200;</code>
	 */
	@java.lang.Override
	public boolean hasSatelliteCount() {
		return ((bitField0_ & 0x00001000) != 0);
	}

	/**
	 * <pre>
	 * number of satellites available
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>int32 satellite_count = 200;</code>
	 */
	@java.lang.Override
	public int getSatelliteCount() {
		return satelliteCount_;
	}

	/**
	 * <pre>
	 * number of satellites available
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>int32 satellite_count = 200;</code>
	 */
	private void setSatelliteCount(int value) {
		bitField0_ |= 0x00001000;
		satelliteCount_ = value;
	}

	/**
	 * <pre>
	 * number of satellites available
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>int32 satellite_count = 200;</code>
	 */
	private void clearSatelliteCount() {
		bitField0_ = (bitField0_ & ~0x00001000);
		satelliteCount_ = 0;
	}

	public static final int BATTERY_LEVEL_FIELD_NUMBER = 300;
	private float batteryLevel_;
	/**
	 * <pre>
	 * battery level
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float battery_level = 300;</code>
	 */
	@java.lang.Override
	public boolean hasBatteryLevel() {
		return ((bitField0_ & 0x00002000) != 0);
	}

	/**
	 * <pre>
	 * battery level
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float battery_level = 300;</code>
	 */
	@java.lang.Override
	public float getBatteryLevel() {
		return batteryLevel_;
	}

	/**
	 * <pre>
	 * battery level
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float battery_level = 300;</code>
	 */
	private void setBatteryLevel(float value) {
		bitField0_ |= 0x00002000;
		batteryLevel_ = value;
	}

	/**
	 * <pre>
	 * battery level
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float battery_level = 300;</code>
	 */
	private void clearBatteryLevel() {
		bitField0_ = (bitField0_ & ~0x00002000);
		batteryLevel_ = 0F;
	}

	public static final int MEASURED_DISTANCE_DOWN_FIELD_NUMBER = 301;
	private float measuredDistanceDown_;
	/**
	 * <pre>
	 * measured distance to ground
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float measured_distance_down = 301;</code>
	 */
	@java.lang.Override
	public boolean hasMeasuredDistanceDown() {
		return ((bitField0_ & 0x00004000) != 0);
	}

	/**
	 * <pre>
	 * measured distance to ground
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float measured_distance_down = 301;</code>
	 */
	@java.lang.Override
	public float getMeasuredDistanceDown() {
		return measuredDistanceDown_;
	}

	/**
	 * <pre>
	 * measured distance to ground
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float measured_distance_down = 301;</code>
	 */
	private void setMeasuredDistanceDown(float value) {
		bitField0_ |= 0x00004000;
		measuredDistanceDown_ = value;
	}

	/**
	 * <pre>
	 * measured distance to ground
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>float measured_distance_down = 301;</code>
	 */
	private void clearMeasuredDistanceDown() {
		bitField0_ = (bitField0_ & ~0x00004000);
		measuredDistanceDown_ = 0F;
	}

	public static final int AIR_SPEED_FIELD_NUMBER = 400;
	private double airSpeed_;
	/**
	 * <pre>
	 * air speed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>double air_speed = 400;</code>
	 */
	@java.lang.Override
	public boolean hasAirSpeed() {
		return ((bitField0_ & 0x00008000) != 0);
	}

	/**
	 * <pre>
	 * air speed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>double air_speed = 400;</code>
	 */
	@java.lang.Override
	public double getAirSpeed() {
		return airSpeed_;
	}

	/**
	 * <pre>
	 * air speed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>double air_speed = 400;</code>
	 */
	private void setAirSpeed(double value) {
		bitField0_ |= 0x00008000;
		airSpeed_ = value;
	}

	/**
	 * <pre>
	 * air speed
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>double air_speed = 400;</code>
	 */
	private void clearAirSpeed() {
		bitField0_ = (bitField0_ & ~0x00008000);
		airSpeed_ = 0D;
	}

	public static final int VALUES_DJI_FIELD_NUMBER = 700;
	private ValuesDji valuesDji_;
	/**
	 * <pre>
	 * DJI values
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
	 */
	@java.lang.Override
	public boolean hasValuesDji() {
		return ((bitField0_ & 0x00010000) != 0);
	}

	/**
	 * <pre>
	 * DJI values
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
	 */
	@java.lang.Override
	public ValuesDji getValuesDji() {
		return valuesDji_ == null ? ValuesDji.getDefaultInstance()
				: valuesDji_;
	}

	/**
	 * <pre>
	 * DJI values
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
	 */
	private void setValuesDji(
			ValuesDji value) {
		value.getClass();
		valuesDji_ = value;
		bitField0_ |= 0x00010000;
	}

	/**
	 * <pre>
	 * DJI values
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeValuesDji(ValuesDji value) {
		value.getClass();
		if (valuesDji_ != null &&
				valuesDji_ != ValuesDji.getDefaultInstance()) {
			valuesDji_ =
					ValuesDji.newBuilder(valuesDji_).mergeFrom(value).buildPartial();
		} else {
			valuesDji_ = value;
		}
		bitField0_ |= 0x00010000;
	}

	/**
	 * <pre>
	 * DJI values
	 * if this value is not present, it is unknown
	 * </pre>
	 *
	 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
	 */
	private void clearValuesDji() {
		valuesDji_ = null;
		bitField0_ = (bitField0_ & ~0x00010000);
	}

	public static EntityValues parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static EntityValues parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static EntityValues parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static EntityValues parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static EntityValues parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static EntityValues parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static EntityValues parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static EntityValues parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static EntityValues parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static EntityValues parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static EntityValues parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static EntityValues parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(EntityValues prototype) {
		return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
	}


	/**
	 * Protobuf type {@code lordera.proto.entity.EntityValues}
	 */
	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					EntityValues, Builder>
			implements
			// @@protoc_insertion_point(builder_implements:lordera.proto.entity.EntityValues)
			EntityValuesOrBuilder {
		// Construct using lordera.proto.entity.EntityValues.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}


		/**
		 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
		 */
		@Override
		public boolean hasTimestamp() {
			return instance.hasTimestamp();
		}

		/**
		 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
		 */
		@Override
		public Timestamp getTimestamp() {
			return instance.getTimestamp();
		}

		/**
		 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
		 */
		public Builder setTimestamp(Timestamp value) {
			copyOnWrite();
			instance.setTimestamp(value);
			return this;
		}

		/**
		 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
		 */
		public Builder setTimestamp(
				Timestamp.Builder builderForValue) {
			copyOnWrite();
			instance.setTimestamp(builderForValue.build());
			return this;
		}

		/**
		 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
		 */
		public Builder mergeTimestamp(Timestamp value) {
			copyOnWrite();
			instance.mergeTimestamp(value);
			return this;
		}

		/**
		 * <code>.google.protobuf.Timestamp timestamp = 1;</code>
		 */
		public Builder clearTimestamp() {
			copyOnWrite();
			instance.clearTimestamp();
			return this;
		}

		/**
		 * <code>.lordera.proto.id.Id id = 2;</code>
		 */
		@Override
		public boolean hasId() {
			return instance.hasId();
		}

		/**
		 * <code>.lordera.proto.id.Id id = 2;</code>
		 */
		@Override
		public Id getId() {
			return instance.getId();
		}

		/**
		 * <code>.lordera.proto.id.Id id = 2;</code>
		 */
		public Builder setId(Id value) {
			copyOnWrite();
			instance.setId(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.id.Id id = 2;</code>
		 */
		public Builder setId(
				Id.Builder builderForValue) {
			copyOnWrite();
			instance.setId(builderForValue.build());
			return this;
		}

		/**
		 * <code>.lordera.proto.id.Id id = 2;</code>
		 */
		public Builder mergeId(Id value) {
			copyOnWrite();
			instance.mergeId(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.id.Id id = 2;</code>
		 */
		public Builder clearId() {
			copyOnWrite();
			instance.clearId();
			return this;
		}

		/**
		 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
		 */
		@java.lang.Override
		public int getEntityTypeValue() {
			return instance.getEntityTypeValue();
		}

		/**
		 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
		 */
		public Builder setEntityTypeValue(int value) {
			copyOnWrite();
			instance.setEntityTypeValue(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
		 */
		@java.lang.Override
		public EntityType getEntityType() {
			return instance.getEntityType();
		}

		/**
		 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
		 */
		public Builder setEntityType(EntityType value) {
			copyOnWrite();
			instance.setEntityType(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.enums.EntityType entity_type = 3;</code>
		 */
		public Builder clearEntityType() {
			copyOnWrite();
			instance.clearEntityType();
			return this;
		}

		/**
		 * <code>.lordera.proto.enums.Platform platform = 4;</code>
		 */
		@java.lang.Override
		public int getPlatformValue() {
			return instance.getPlatformValue();
		}

		/**
		 * <code>.lordera.proto.enums.Platform platform = 4;</code>
		 */
		public Builder setPlatformValue(int value) {
			copyOnWrite();
			instance.setPlatformValue(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.enums.Platform platform = 4;</code>
		 */
		@java.lang.Override
		public Platform getPlatform() {
			return instance.getPlatform();
		}

		/**
		 * <code>.lordera.proto.enums.Platform platform = 4;</code>
		 */
		public Builder setPlatform(Platform value) {
			copyOnWrite();
			instance.setPlatform(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.enums.Platform platform = 4;</code>
		 */
		public Builder clearPlatform() {
			copyOnWrite();
			instance.clearPlatform();
			return this;
		}

		/**
		 * <pre>
		 * part of another entity
		 * </pre>
		 *
		 * <code>.lordera.proto.id.Id part_of = 5;</code>
		 */
		@Override
		public boolean hasPartOf() {
			return instance.hasPartOf();
		}

		/**
		 * <pre>
		 * part of another entity
		 * </pre>
		 *
		 * <code>.lordera.proto.id.Id part_of = 5;</code>
		 */
		@Override
		public Id getPartOf() {
			return instance.getPartOf();
		}

		/**
		 * <pre>
		 * part of another entity
		 * </pre>
		 *
		 * <code>.lordera.proto.id.Id part_of = 5;</code>
		 */
		public Builder setPartOf(Id value) {
			copyOnWrite();
			instance.setPartOf(value);
			return this;
		}

		/**
		 * <pre>
		 * part of another entity
		 * </pre>
		 *
		 * <code>.lordera.proto.id.Id part_of = 5;</code>
		 */
		public Builder setPartOf(
				Id.Builder builderForValue) {
			copyOnWrite();
			instance.setPartOf(builderForValue.build());
			return this;
		}

		/**
		 * <pre>
		 * part of another entity
		 * </pre>
		 *
		 * <code>.lordera.proto.id.Id part_of = 5;</code>
		 */
		public Builder mergePartOf(Id value) {
			copyOnWrite();
			instance.mergePartOf(value);
			return this;
		}

		/**
		 * <pre>
		 * part of another entity
		 * </pre>
		 *
		 * <code>.lordera.proto.id.Id part_of = 5;</code>
		 */
		public Builder clearPartOf() {
			copyOnWrite();
			instance.clearPartOf();
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location location = 10;</code>
		 */
		@Override
		public boolean hasLocation() {
			return instance.hasLocation();
		}

		/**
		 * <code>.lordera.proto.motion.Location location = 10;</code>
		 */
		@Override
		public Location getLocation() {
			return instance.getLocation();
		}

		/**
		 * <code>.lordera.proto.motion.Location location = 10;</code>
		 */
		public Builder setLocation(Location value) {
			copyOnWrite();
			instance.setLocation(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location location = 10;</code>
		 */
		public Builder setLocation(
				Location.Builder builderForValue) {
			copyOnWrite();
			instance.setLocation(builderForValue.build());
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location location = 10;</code>
		 */
		public Builder mergeLocation(Location value) {
			copyOnWrite();
			instance.mergeLocation(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location location = 10;</code>
		 */
		public Builder clearLocation() {
			copyOnWrite();
			instance.clearLocation();
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
		 */
		@Override
		public boolean hasAltitude() {
			return instance.hasAltitude();
		}

		/**
		 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
		 */
		@Override
		public Altitude getAltitude() {
			return instance.getAltitude();
		}

		/**
		 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
		 */
		public Builder setAltitude(Altitude value) {
			copyOnWrite();
			instance.setAltitude(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
		 */
		public Builder setAltitude(
				Altitude.Builder builderForValue) {
			copyOnWrite();
			instance.setAltitude(builderForValue.build());
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
		 */
		public Builder mergeAltitude(Altitude value) {
			copyOnWrite();
			instance.mergeAltitude(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Altitude altitude = 11;</code>
		 */
		public Builder clearAltitude() {
			copyOnWrite();
			instance.clearAltitude();
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
		 */
		@Override
		public boolean hasOrientation() {
			return instance.hasOrientation();
		}

		/**
		 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
		 */
		@Override
		public Orientation getOrientation() {
			return instance.getOrientation();
		}

		/**
		 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
		 */
		public Builder setOrientation(Orientation value) {
			copyOnWrite();
			instance.setOrientation(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
		 */
		public Builder setOrientation(
				Orientation.Builder builderForValue) {
			copyOnWrite();
			instance.setOrientation(builderForValue.build());
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
		 */
		public Builder mergeOrientation(Orientation value) {
			copyOnWrite();
			instance.mergeOrientation(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Orientation orientation = 12;</code>
		 */
		public Builder clearOrientation() {
			copyOnWrite();
			instance.clearOrientation();
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
		 */
		@Override
		public boolean hasVelocity() {
			return instance.hasVelocity();
		}

		/**
		 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
		 */
		@Override
		public Velocity getVelocity() {
			return instance.getVelocity();
		}

		/**
		 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
		 */
		public Builder setVelocity(Velocity value) {
			copyOnWrite();
			instance.setVelocity(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
		 */
		public Builder setVelocity(
				Velocity.Builder builderForValue) {
			copyOnWrite();
			instance.setVelocity(builderForValue.build());
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
		 */
		public Builder mergeVelocity(Velocity value) {
			copyOnWrite();
			instance.mergeVelocity(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Velocity velocity = 13;</code>
		 */
		public Builder clearVelocity() {
			copyOnWrite();
			instance.clearVelocity();
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location home_location = 20;</code>
		 */
		@Override
		public boolean hasHomeLocation() {
			return instance.hasHomeLocation();
		}

		/**
		 * <code>.lordera.proto.motion.Location home_location = 20;</code>
		 */
		@Override
		public Location getHomeLocation() {
			return instance.getHomeLocation();
		}

		/**
		 * <code>.lordera.proto.motion.Location home_location = 20;</code>
		 */
		public Builder setHomeLocation(Location value) {
			copyOnWrite();
			instance.setHomeLocation(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location home_location = 20;</code>
		 */
		public Builder setHomeLocation(
				Location.Builder builderForValue) {
			copyOnWrite();
			instance.setHomeLocation(builderForValue.build());
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location home_location = 20;</code>
		 */
		public Builder mergeHomeLocation(Location value) {
			copyOnWrite();
			instance.mergeHomeLocation(value);
			return this;
		}

		/**
		 * <code>.lordera.proto.motion.Location home_location = 20;</code>
		 */
		public Builder clearHomeLocation() {
			copyOnWrite();
			instance.clearHomeLocation();
			return this;
		}

		/**
		 * <pre>
		 * is armed
		 * returns true if this is armed
		 * returns false if this is disarmed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_armed = 102;</code>
		 */
		@java.lang.Override
		public boolean hasIsArmed() {
			return instance.hasIsArmed();
		}

		/**
		 * <pre>
		 * is armed
		 * returns true if this is armed
		 * returns false if this is disarmed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_armed = 102;</code>
		 */
		@java.lang.Override
		public boolean getIsArmed() {
			return instance.getIsArmed();
		}

		/**
		 * <pre>
		 * is armed
		 * returns true if this is armed
		 * returns false if this is disarmed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_armed = 102;</code>
		 */
		public Builder setIsArmed(boolean value) {
			copyOnWrite();
			instance.setIsArmed(value);
			return this;
		}

		/**
		 * <pre>
		 * is armed
		 * returns true if this is armed
		 * returns false if this is disarmed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_armed = 102;</code>
		 */
		public Builder clearIsArmed() {
			copyOnWrite();
			instance.clearIsArmed();
			return this;
		}

		/**
		 * <pre>
		 * is flying
		 * returns true if this is flying
		 * returns false if this is not flying
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_flying = 103;</code>
		 */
		@java.lang.Override
		public boolean hasIsFlying() {
			return instance.hasIsFlying();
		}

		/**
		 * <pre>
		 * is flying
		 * returns true if this is flying
		 * returns false if this is not flying
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_flying = 103;</code>
		 */
		@java.lang.Override
		public boolean getIsFlying() {
			return instance.getIsFlying();
		}

		/**
		 * <pre>
		 * is flying
		 * returns true if this is flying
		 * returns false if this is not flying
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_flying = 103;</code>
		 */
		public Builder setIsFlying(boolean value) {
			copyOnWrite();
			instance.setIsFlying(value);
			return this;
		}

		/**
		 * <pre>
		 * is flying
		 * returns true if this is flying
		 * returns false if this is not flying
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_flying = 103;</code>
		 */
		public Builder clearIsFlying() {
			copyOnWrite();
			instance.clearIsFlying();
			return this;
		}

		/**
		 * <pre>
		 * is landing
		 * returns true if this is landing
		 * returns false if this is not landing
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_landing = 100;</code>
		 */
		@java.lang.Override
		public boolean hasIsLanding() {
			return instance.hasIsLanding();
		}

		/**
		 * <pre>
		 * is landing
		 * returns true if this is landing
		 * returns false if this is not landing
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_landing = 100;</code>
		 */
		@java.lang.Override
		public boolean getIsLanding() {
			return instance.getIsLanding();
		}

		/**
		 * <pre>
		 * is landing
		 * returns true if this is landing
		 * returns false if this is not landing
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_landing = 100;</code>
		 */
		public Builder setIsLanding(boolean value) {
			copyOnWrite();
			instance.setIsLanding(value);
			return this;
		}

		/**
		 * <pre>
		 * is landing
		 * returns true if this is landing
		 * returns false if this is not landing
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_landing = 100;</code>
		 */
		public Builder clearIsLanding() {
			copyOnWrite();
			instance.clearIsLanding();
			return this;
		}

		/**
		 * <pre>
		 * is going home
		 * returns true if this is going home
		 * returns false if this is not going home
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_going_home = 101;</code>
		 */
		@java.lang.Override
		public boolean hasIsGoingHome() {
			return instance.hasIsGoingHome();
		}

		/**
		 * <pre>
		 * is going home
		 * returns true if this is going home
		 * returns false if this is not going home
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_going_home = 101;</code>
		 */
		@java.lang.Override
		public boolean getIsGoingHome() {
			return instance.getIsGoingHome();
		}

		/**
		 * <pre>
		 * is going home
		 * returns true if this is going home
		 * returns false if this is not going home
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_going_home = 101;</code>
		 */
		public Builder setIsGoingHome(boolean value) {
			copyOnWrite();
			instance.setIsGoingHome(value);
			return this;
		}

		/**
		 * <pre>
		 * is going home
		 * returns true if this is going home
		 * returns false if this is not going home
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>bool is_going_home = 101;</code>
		 */
		public Builder clearIsGoingHome() {
			copyOnWrite();
			instance.clearIsGoingHome();
			return this;
		}

		/**
		 * <pre>
		 * number of satellites available
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>int32 satellite_count = 200;</code>
		 */
		@java.lang.Override
		public boolean hasSatelliteCount() {
			return instance.hasSatelliteCount();
		}

		/**
		 * <pre>
		 * number of satellites available
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>int32 satellite_count = 200;</code>
		 */
		@java.lang.Override
		public int getSatelliteCount() {
			return instance.getSatelliteCount();
		}

		/**
		 * <pre>
		 * number of satellites available
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>int32 satellite_count = 200;</code>
		 */
		public Builder setSatelliteCount(int value) {
			copyOnWrite();
			instance.setSatelliteCount(value);
			return this;
		}

		/**
		 * <pre>
		 * number of satellites available
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>int32 satellite_count = 200;</code>
		 */
		public Builder clearSatelliteCount() {
			copyOnWrite();
			instance.clearSatelliteCount();
			return this;
		}

		/**
		 * <pre>
		 * battery level
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float battery_level = 300;</code>
		 */
		@java.lang.Override
		public boolean hasBatteryLevel() {
			return instance.hasBatteryLevel();
		}

		/**
		 * <pre>
		 * battery level
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float battery_level = 300;</code>
		 */
		@java.lang.Override
		public float getBatteryLevel() {
			return instance.getBatteryLevel();
		}

		/**
		 * <pre>
		 * battery level
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float battery_level = 300;</code>
		 */
		public Builder setBatteryLevel(float value) {
			copyOnWrite();
			instance.setBatteryLevel(value);
			return this;
		}

		/**
		 * <pre>
		 * battery level
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float battery_level = 300;</code>
		 */
		public Builder clearBatteryLevel() {
			copyOnWrite();
			instance.clearBatteryLevel();
			return this;
		}

		/**
		 * <pre>
		 * measured distance to ground
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float measured_distance_down = 301;</code>
		 */
		@java.lang.Override
		public boolean hasMeasuredDistanceDown() {
			return instance.hasMeasuredDistanceDown();
		}

		/**
		 * <pre>
		 * measured distance to ground
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float measured_distance_down = 301;</code>
		 */
		@java.lang.Override
		public float getMeasuredDistanceDown() {
			return instance.getMeasuredDistanceDown();
		}

		/**
		 * <pre>
		 * measured distance to ground
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float measured_distance_down = 301;</code>
		 */
		public Builder setMeasuredDistanceDown(float value) {
			copyOnWrite();
			instance.setMeasuredDistanceDown(value);
			return this;
		}

		/**
		 * <pre>
		 * measured distance to ground
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>float measured_distance_down = 301;</code>
		 */
		public Builder clearMeasuredDistanceDown() {
			copyOnWrite();
			instance.clearMeasuredDistanceDown();
			return this;
		}

		/**
		 * <pre>
		 * air speed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>double air_speed = 400;</code>
		 */
		@java.lang.Override
		public boolean hasAirSpeed() {
			return instance.hasAirSpeed();
		}

		/**
		 * <pre>
		 * air speed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>double air_speed = 400;</code>
		 */
		@java.lang.Override
		public double getAirSpeed() {
			return instance.getAirSpeed();
		}

		/**
		 * <pre>
		 * air speed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>double air_speed = 400;</code>
		 */
		public Builder setAirSpeed(double value) {
			copyOnWrite();
			instance.setAirSpeed(value);
			return this;
		}

		/**
		 * <pre>
		 * air speed
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>double air_speed = 400;</code>
		 */
		public Builder clearAirSpeed() {
			copyOnWrite();
			instance.clearAirSpeed();
			return this;
		}

		/**
		 * <pre>
		 * DJI values
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
		 */
		@java.lang.Override
		public boolean hasValuesDji() {
			return instance.hasValuesDji();
		}

		/**
		 * <pre>
		 * DJI values
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
		 */
		@java.lang.Override
		public ValuesDji getValuesDji() {
			return instance.getValuesDji();
		}

		/**
		 * <pre>
		 * DJI values
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
		 */
		public Builder setValuesDji(ValuesDji value) {
			copyOnWrite();
			instance.setValuesDji(value);
			return this;
		}

		/**
		 * <pre>
		 * DJI values
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
		 */
		public Builder setValuesDji(
				ValuesDji.Builder builderForValue) {
			copyOnWrite();
			instance.setValuesDji(builderForValue.build());
			return this;
		}

		/**
		 * <pre>
		 * DJI values
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
		 */
		public Builder mergeValuesDji(ValuesDji value) {
			copyOnWrite();
			instance.mergeValuesDji(value);
			return this;
		}

		/**
		 * <pre>
		 * DJI values
		 * if this value is not present, it is unknown
		 * </pre>
		 *
		 * <code>.lordera.proto.entity.dji.ValuesDji values_dji = 700;</code>
		 */
		public Builder clearValuesDji() {
			copyOnWrite();
			instance.clearValuesDji();
			return this;
		}

		// @@protoc_insertion_point(builder_scope:lordera.proto.entity.EntityValues)
	}

	@java.lang.Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	protected final Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new EntityValues();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
						"bitField0_",
						"timestamp_",
						"id_",
						"entityType_",
						"platform_",
						"partOf_",
						"location_",
						"altitude_",
						"orientation_",
						"velocity_",
						"homeLocation_",
						"isLanding_",
						"isGoingHome_",
						"isArmed_",
						"isFlying_",
						"satelliteCount_",
						"batteryLevel_",
						"measuredDistanceDown_",
						"airSpeed_",
						"valuesDji_",
				};
				String info =
						"\u0000\u0013\u0000\u0001\u0001\u02bc\u0013\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
								"\u1009\u0001\u0003\f\u0004\f\u0005\u1009\u0002\n\u1009\u0003\u000b\u1009\u0004\f" +
								"\u1009\u0005\r\u1009\u0006\u0014\u1009\u0007d\u1007\ne\u1007\u000bf\u1007\bg\u1007" +
								"\t\u00c8\u1004\f\u012c\u1001\r\u012d\u1001\u000e\u0190\u1000\u000f\u02bc\u1009\u0010";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<EntityValues> parser = PARSER;
				if (parser == null) {
					synchronized (EntityValues.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<EntityValues>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}


	// @@protoc_insertion_point(class_scope:lordera.proto.entity.EntityValues)
	private static final EntityValues DEFAULT_INSTANCE;

	static {
		// New instances are implicitly initialized with their default values.
		EntityValues defaultInstance = new EntityValues();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				EntityValues.class, defaultInstance);
	}

	public static EntityValues getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile com.google.protobuf.Parser<EntityValues> PARSER;

	public static com.google.protobuf.Parser<EntityValues> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
