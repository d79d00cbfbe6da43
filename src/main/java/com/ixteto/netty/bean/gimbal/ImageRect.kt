/*
 * A rectangle given by X, Y, Width and Height, all zero by default.
 */
package com.ixteto.netty.bean.gimbal

class ImageRect(var X: Int = 0, var Y: Int = 0, var Width: Int = 0, var Height: Int = 0)
