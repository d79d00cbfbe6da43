/*
 * Routes of the group "module_camera", as ARouter's annotation processor writes them for the @Route
 * classes (no processor runs in this build).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixteto.camera.provider.CameraModuleImpl;

import java.util.Map;

public class ARouter$$Group$$module_camera implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_camera/CameraModule", RouteMeta.build(RouteType.PROVIDER, CameraModuleImpl.class, "/module_camera/CameraModule", "module_camera", null, -1, Integer.MIN_VALUE));
    }
}
