package com.ixteto.bean;

/**
 * A position on the ground for a point on the screen (AIJni.getGpsFromScreenWithXY), also the
 * element of the global target list (putAllTarget, getAllGlobalTargets). Returned by the native
 * "ai-lib" library through {@link com.ixteto.aiso.AIJni}, which creates it with this public
 * no-argument constructor; nothing in the app reads its values yet, so it declares none.
 */
public class GPSfromScreenWithXYBean {
}
