/*
 * Routes of the group "module_netmesh", as ARouter's annotation processor writes them for the @Route
 * classes (no processor runs in this build).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixteto.netmesh.provider.NetmeshModuleImpl;

import java.util.Map;

public class ARouter$$Group$$module_netmesh implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_netmesh/NetmeshModule", RouteMeta.build(RouteType.PROVIDER, NetmeshModuleImpl.class, "/module_netmesh/NetmeshModule", "module_netmesh", null, -1, Integer.MIN_VALUE));
    }
}
