package com.ixteto.bean;

/**
 * Result of AIJni.geo2pixel: the screen pixels of the given latitudes and longitudes. Returned by
 * the native "ai-lib" library through {@link com.ixteto.aiso.AIJni}, which creates it with this
 * public no-argument constructor; nothing in the app reads its values yet, so it declares none.
 */
public class Geo2Pixel {
}
