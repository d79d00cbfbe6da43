/*
 * Routes of the group "module_album", as ARouter's annotation processor writes them for the @Route
 * classes (no processor runs in this build).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixteto.album.provider.AlbumModuleImpl;
import com.ixteto.album.view.horizontalSwipeMediaViewer.AllMediaSwipeViewerActivity;

import java.util.Map;

public class ARouter$$Group$$module_album implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_album/AlbumModule", RouteMeta.build(RouteType.PROVIDER, AlbumModuleImpl.class, "/module_album/AlbumModule", "module_album", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_album/AllMediaSwipeViewerActivity", RouteMeta.build(RouteType.ACTIVITY, AllMediaSwipeViewerActivity.class, "/module_album/AllMediaSwipeViewerActivity", "module_album", null, -1, Integer.MIN_VALUE));
    }
}
