/*
 * Registers the album module under a router path and provides the entry points into the album: the
 * album and data encryption screens, a swipe viewer for one local file, and the shortcut entries.
 * goMediaSwipeViewer queries local media on the IO dispatcher, then switches to the main
 * dispatcher to route with the matched item and its index. The init and release hooks do nothing.
 */
package com.ixteto.album.provider

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import com.ixteto.album.data.source.LocalMediaManager
import com.ixteto.album.view.album.AlbumActivity
import com.ixteto.album.view.encryption.DataEncryptionActivity
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.feature.route.RouteManager
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.module.IAlbumModule
import java.io.Serializable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/module_album/AlbumModule")
class AlbumModuleImpl : IAlbumModule {
    private val TAG = AlbumModuleImpl::class.java.simpleName

    override fun init(context: Context) {

    }

    override fun release() {
    }

    override fun getModuleName(): String {
        return "AlbumModule"
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun goMediaSwipeViewer(context: Context, fileName: String) {
        val localMediaManager = LocalMediaManager()

        GlobalScope.launch(Dispatchers.IO) {
            val pair = localMediaManager.queryMediaLocalStorage(
                context.contentResolver,
                0
            )
            val mediaList = pair.first
            // The match is by exact name. If nothing matches, or the list is empty, targetMedia is
            // null.
            val targetMedia = mediaList.firstOrNull { it.name == fileName }
            withContext(Dispatchers.Main) {
                // indexOf gives -1 for a null or absent item; takeIf turns that into null and the
                // elvis turns it into 0. For example, a match on the third item gives 2, and no
                // match gives 0.
                val pos = mediaList.indexOf(targetMedia).takeIf { it!=-1 } ?: 0
                // When no item matched, the null media is still passed as the extra, along with
                // position 0.
                RouteManager.routeTo(context, "/module_album/AllMediaSwipeViewerActivity") {
                    withSerializable("media", targetMedia as Serializable?)
                    withInt("media_position", pos)
                    withInt("media_type", 0)
                    withInt("storage_type", 2)
                    withInt("order_type", 1)
                    withBoolean("is_for_local", true)
                }
            }
        }
    }

    override fun goAlbum(context: Context) {
         context.startActivity(Intent(context, AlbumActivity::class.java))
    }

    override fun goDataEncryption(context: Context) {
        context.startActivity(Intent(context, DataEncryptionActivity::class.java))
    }

    /**
     * 获取快捷功能入口
     */
    override fun getFunctionEntryList(mainProvider: IMainProvider): MutableList<AbsDelegateFunction> {
        val list = mutableListOf<AbsDelegateFunction>()
        list.add(AlbumFunctionEntry(mainProvider))
        // The album entry is always first. The data encryption entry is added second only when
        // AppInfoManager reports support, so the list has one or two items.
        if(AppInfoManager.isSupportDataEncryption())list.add(DataEncryptionEntry(mainProvider))
        return list
    }

}
