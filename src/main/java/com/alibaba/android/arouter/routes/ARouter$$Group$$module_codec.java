/*
 * Routes of the group "module_codec", as ARouter's annotation processor writes them for the @Route
 * classes (no processor runs in this build).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixteto.codec.provider.CodecModuleImpl;

import java.util.Map;

public class ARouter$$Group$$module_codec implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_codec/CodecModule", RouteMeta.build(RouteType.PROVIDER, CodecModuleImpl.class, "/module_codec/CodecModule", "module_codec", null, -1, Integer.MIN_VALUE));
    }
}
