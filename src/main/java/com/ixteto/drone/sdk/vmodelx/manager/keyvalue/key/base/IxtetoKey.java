/*
 * Builds keys that tie a shared IxtetoKeyInfo to a component index and a sub-component index, and
 * answers capability questions by reading that info. The static create overloads are the only way
 * in, because the constructor is private. They produce either a plain key or an ActionKey. The
 * lens-type overloads turn a LensTypeEnum into a sub-component index by asking the first drone
 * device from DeviceManager at creation time. Equality and hashing look only at the key name and
 * the component index, so the sub-component index and the target-device fields do not separate
 * keys.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base;

import com.ixteto.drone.sdk.linkage.common.Type;
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice;
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager;
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum;

import java.util.Objects;

/**
 * A key pairs a shared IxtetoKeyInfo with the component and sub-component it is aimed at. Several
 * keys can share one info and differ only by index.
 */
public class IxtetoKey<T> {

    /**
     * Default for targetDroneDevId; it stays at this value until setTargetDroneDevId is called.
     */
    public static final int INVALID_DEVICE_ID = -1;

    /**
     * 目标设备类型
     * 需要配合方法setTargetDevType()使用
     */
    public Type targetDevType = null;

    /**
     * 传给飞机端的设备ID
     * 需要配合方法setTargetDroneDevId()使用
     */
    public int targetDroneDevId = INVALID_DEVICE_ID;

    /**
     * 组件索引号
     */
    public final int mComponentIndex;

    /**
     * 子组件索引号，例如镜头id，电池id
     */
    public final int mSubComponentIndex;

    /**
     * 产品ID
     */
    public final int mProductId;

    /**
     * Key信息
     */
    public final IxtetoKeyInfo<T> mKeyInfo;

    /**
     * This is the only constructor, and it fixes mProductId at 0, so every key, ActionKey
     * included, has product id 0. The componentType argument is stored as mComponentIndex.
     */
    private IxtetoKey(int componentType, int subComponentIndex, int subComponentType, IxtetoKeyInfo<T> keyInfo) {
        this.mSubComponentIndex = subComponentIndex;
        this.mKeyInfo = keyInfo;
        this.mComponentIndex = componentType;
        this.mProductId = 0;
    }

    /**
     * @hide 设置目标设备类型
     */
    public void setTargetDevType(Type targetDevType) {
        this.targetDevType = targetDevType;
    }

    /**
     * @hide 设置目标设备ID，用来标识key 发送到具体设备
     */
    public void setTargetDroneDevId(int targetDroneDevId) {
        this.targetDroneDevId = targetDroneDevId;
    }

    /**
     * 使用keyInfo 中的 componentType 和 subComponentIndex 创建 key
     */
    public static <T> IxtetoKey<T> create(IxtetoKeyInfo<T> keyProfile) {
        // keyProfile is dereferenced right away, so a null info throws NullPointerException here
        // rather than later.
        return new IxtetoKey<>(keyProfile.componentType, keyProfile.mSubComponentIndex, 0, keyProfile);
    }

    /**
     * 指定 componentType 和 subComponentIndex 创建 key
     */
    public static <T> IxtetoKey<T> create(IxtetoKeyInfo<T> keyProfile, int componentType, int subComponentIndex) {
        return new IxtetoKey<>(componentType, subComponentIndex, 0, keyProfile);
    }

    /**
     * 依据老keyInfo，使用独立的subComponentIndex
     */
    public static <T> IxtetoKey<T> create(IxtetoKeyInfo<T> keyProfile, int subComponentIndex) {
        // Keeps the info's component but replaces its sub-component. For example, create(info, 2)
        // gives getIxtetoKeyString() "_" + info.componentType + "_2_" + keyName.
        return new IxtetoKey<>(keyProfile.componentType, subComponentIndex, 0, keyProfile);
    }


    /**
     * @deprecated 接口已废弃
     */
    @Deprecated(since = "OutDate")
    public static <T> IxtetoKey<T> create(IxtetoKeyInfo<T> keyProfile, LensTypeEnum lensType) {
        // The lens is resolved once, when the key is created. If no drone device is present, the
        // index is 0.
        int lensId = getSubComponentIndex(lensType);
        return new IxtetoKey<>(keyProfile.componentType, lensId, lensId, keyProfile);
    }

    /**
     * 创建action key 的方式
     */
    public static <T, ResultType> ActionKey<T, ResultType> create(IxtetoActionKeyInfo<T, ResultType> keyProfile) {
        // The ActionKey overloads mirror the plain ones, but they return ActionKey so that
        // getKeyInfo() yields the typed action info.
        return new ActionKey<>(keyProfile.componentType, keyProfile.mSubComponentIndex, 0, keyProfile);
    }

    public static <T, ResultType> ActionKey<T, ResultType> create(IxtetoActionKeyInfo<T, ResultType> keyProfile, int componentType, int subComponentIndex) {
        return new ActionKey<>(componentType, subComponentIndex, 0, keyProfile);
    }

    public static <T, ResultType> ActionKey<T, ResultType> create(IxtetoActionKeyInfo<T, ResultType> keyProfile, int subComponentIndex) {
        return new ActionKey<>(keyProfile.componentType, subComponentIndex, subComponentIndex, keyProfile);
    }

    public static <T, ResultType> ActionKey<T, ResultType> create(IxtetoActionKeyInfo<T, ResultType> keyProfile, LensTypeEnum lensType) {
        int lensId = getSubComponentIndex(lensType);
        return new ActionKey<>(keyProfile.componentType, lensId, lensId, keyProfile);
    }

    /**
     * Returns 0 when DeviceManager has no first drone device. Otherwise the device's camera
     * ability manager maps the lens type, together with the device's current gimbal type, to a
     * lens id. The same lens type can therefore give different ids on different hardware.
     */
    private static int getSubComponentIndex(LensTypeEnum lensType) {
        int id = 0;
        IIxtetoDroneDevice ixtetoDroneDevice = DeviceManager.Companion.getDeviceManager().getFirstDroneDevice();
        if (ixtetoDroneDevice == null) {
            return id;
        }
        // 根据镜头类型和云台类型获取镜头id
        id = ixtetoDroneDevice.getCameraAbilitySetManger().getLenId(lensType, ixtetoDroneDevice.getGimbalDeviceType());
        return id;
    }

    /**
     * 获取Key信息
     */
    public IxtetoKeyInfo<T> getKeyInfo() {
        return this.mKeyInfo;
    }

    /**
     * 值的类型：转换器声明的值类型（通用转换器声明为 Object 时为转换器自身的类）
     */
    public Class<?> getDataType() {
        return mKeyInfo.getDataType();
    }

    /**
     * 是否可获取
     */
    public boolean canGet() {
        // Each capability check below returns false instead of throwing when the key has no info.
        if (mKeyInfo != null) {
            return mKeyInfo.canGet;
        }
        return false;
    }

    /**
     * 是否可重试
     */
    public boolean canRetry() {
        if (mKeyInfo != null) {
            return mKeyInfo.canRetry;
        }
        return false;
    }

    /**
     * Unlike the flag checks around it, this calls a method on the info rather than reading a
     * field.
     */
    public boolean isCommon() {
        if (mKeyInfo != null) {
            return mKeyInfo.isCommon();
        }
        return false;
    }

    /**
     * 是否可设置
     */
    public boolean canSet() {
        if (mKeyInfo != null) {
            return mKeyInfo.canSet;
        }
        return false;

    }

    /**
     * 是否可监听
     */
    public boolean canListen() {
        if (mKeyInfo != null) {
            return mKeyInfo.canListen;
        }
        return false;
    }

    /**
     * 是否可执行动作
     */
    public boolean canPerformAction() {
        if (mKeyInfo != null) {
            return mKeyInfo.canPerformAction;
        }
        return false;
    }

    /**
     * 是否可上报
     */
    public boolean canReport() {
        if (mKeyInfo != null) {
            return mKeyInfo.canReport;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only keyName is hashed. Equal keys always share a keyName, so this agrees with equals,
        // and keys that differ only in component land in the same bucket.
        return Objects.hash(mKeyInfo.keyName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a plain key and an ActionKey are never equal, even when they
        // have the same name and component.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IxtetoKey<?> specialKey = (IxtetoKey<?>) o;
        // mSubComponentIndex is not compared, so create(info, 0) and create(info, 1) with the same
        // component are equal.
        return ((mComponentIndex == specialKey.mComponentIndex) &&
                mKeyInfo.keyName.equals(specialKey.mKeyInfo.keyName));
    }

    @Override
    public String toString() {
        // Object.toString uses the overridden hashCode, so the text is the class name plus a hex
        // hash of keyName only.
        return super.toString();
    }

    public String getIxtetoKeyString() {
        if (mKeyInfo != null) {
            // Component 1, sub-component 2 and key name "X" give "_1_2_X".
            return "_" + mComponentIndex + "_" + mSubComponentIndex + "_" + mKeyInfo.keyName;
        }
        return "UNKNOWN";
    }

    /**
     * Keeps the action info in its own typed field next to the base mKeyInfo, so the override
     * below can return IxtetoActionKeyInfo without a cast.
     */
    public static class ActionKey<T, ResultType> extends IxtetoKey<T> {
        IxtetoActionKeyInfo<T, ResultType> mActionKeyInfo;

        public ActionKey(int mComponentIndex, int mSubComponentIndex, int subComponentType, IxtetoActionKeyInfo<T, ResultType> mKeyInfo) {
            super(mComponentIndex, mSubComponentIndex, subComponentType, mKeyInfo);
            this.mActionKeyInfo = mKeyInfo;
        }

        @Override
        public IxtetoActionKeyInfo<T, ResultType> getKeyInfo() {
            return this.mActionKeyInfo;
        }

    }
}
