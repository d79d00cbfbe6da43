package com.ixteto.widget.widget.lenszoom

import android.widget.PopupWindow

/** Places the zoom popup; the camera view decides where it goes on screen. */
interface ILensZoomPwShow {
    fun showPopupWindow(pbWindow: PopupWindow)
}
