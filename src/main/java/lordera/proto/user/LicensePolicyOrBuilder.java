/*
 * Read view of a license policy and its builder.
 */
package lordera.proto.user;

import lordera.proto.id.Id;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

public interface LicensePolicyOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasCreated();
  Timestamp getCreated();
  boolean hasUpdated();
  Timestamp getUpdated();
  boolean hasId();
  Id getId();
  String getName();
  ByteString getNameBytes();
  boolean hasProductId();
  Id getProductId();
  /**
   * getDurationInSec reads 0 when unset; hasDurationInSec tells unset from zero.
   */
  boolean hasDurationInSec();
  int getDurationInSec();
  /**
   * Scheme has no has check, so an unset scheme reads as number 0.
   */
  int getSchemeValue();
  LicensePolicy.Scheme getScheme();
}
