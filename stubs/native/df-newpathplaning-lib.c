/* NATIVE STAND-IN for libdf-newpathplaning-lib, which com.ixteto.lib.jniHelper.NativeHelper loads with
 * df-pathplaning-lib: an empty library, so that NativeHelper loads; none of its calls is stood in. */
