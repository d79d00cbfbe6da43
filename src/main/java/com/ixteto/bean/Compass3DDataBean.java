package com.ixteto.bean;

/**
 * One entry of AIJni.calcCompass3DData: a point of the 3D compass overlay. Returned by the native
 * "ai-lib" library through {@link com.ixteto.aiso.AIJni}, which creates it with this public
 * no-argument constructor; nothing in the app reads its values yet, so it declares none.
 */
public class Compass3DDataBean {
}
