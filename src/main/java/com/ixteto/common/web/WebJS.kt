/*
 * Exposes methods to a WebView's JavaScript through @JavascriptInterface: one closes the host
 * Activity and one turns a JSON share request into an Android share chooser. Errors are logged and
 * swallowed so they do not reach the page.
 */
package com.ixteto.common.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.ixteto.log.IxtetoLog
import org.json.JSONObject

/**
 *  js
 */
class WebJS(private val context: Activity) {
    private val TAG = WebJS::class.java.simpleName
    @JavascriptInterface
    fun toLogin() {
    }

    @JavascriptInterface
    fun backToNative(msg: Char) {
        try {
            context.finish()
        } catch (e: Exception) {
            e.printStackTrace()
            IxtetoLog.w(TAG, "js  backToNative  : ${e.message ?: e.localizedMessage}")
        }
    }

    @JavascriptInterface
    fun shareArticle(json:String) {
        try {
            val jsonObject = JSONObject(json)

            val title = jsonObject.optString("title","")
            val url =  jsonObject.optString("url","")
            val imgUrl = jsonObject.optString("imgUrl","")

            if(title.isNotEmpty() && url.isNotEmpty()){
               share(title,url,imgUrl)
            }
        } catch (e: Exception) {
            IxtetoLog.w(TAG, "share error : ${e.message ?: e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * The url goes as EXTRA_TEXT, a non-empty image string as an EXTRA_STREAM URI, and title names
     * the chooser.
     */
    private fun share(title:String,url:String,imageUri: String ) {
        val share_intent = Intent(Intent.ACTION_SEND)
        share_intent.type = "*/*"
        share_intent.putExtra(Intent.EXTRA_TEXT,url)
        if (imageUri.isNotEmpty()) share_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri))
        context.startActivity(Intent.createChooser(share_intent, title))

    }
}
