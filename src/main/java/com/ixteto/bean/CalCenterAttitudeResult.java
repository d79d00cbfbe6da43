package com.ixteto.bean;

/**
 * Result of AIJni.calCenterAttitude: the attitude at the centre of the view. Returned by the
 * native "ai-lib" library through {@link com.ixteto.aiso.AIJni}, which creates it with this public
 * no-argument constructor; nothing in the app reads its values yet, so it declares none.
 */
public class CalCenterAttitudeResult {
}
