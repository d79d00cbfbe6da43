package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter;

import com.google.protobuf.Any;

/**
 * Converter of keys that carry no value (Void request or result): packs nothing and reads
 * nothing. Written in Java so that its Void is a platform type, which the key objects use both
 * as Void and Void?.
 */
public class IxtetoEmptyConvert extends IIxtetoConverter<Void, Void> {

    @Override
    public Any pack(Void bean) {
        return null;
    }

    @Override
    public Void unpack(Any message) {
        return null;
    }
}
