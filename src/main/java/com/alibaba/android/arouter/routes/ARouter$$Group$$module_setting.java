/*
 * Routes of the group "module_setting", as ARouter's annotation processor writes them for the @Route
 * classes (no processor runs in this build).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixteto.setting.provider.SettingModuleImpl;

import java.util.Map;

public class ARouter$$Group$$module_setting implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_setting/SettingModule", RouteMeta.build(RouteType.PROVIDER, SettingModuleImpl.class, "/module_setting/SettingModule", "module_setting", null, -1, Integer.MIN_VALUE));
    }
}
