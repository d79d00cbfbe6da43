package lordera.std.tools

/**
 * Wrapper class to help create builders for protobuffers only when actually needed.
 */
class LazyProtoBuilder<B> (private val builderCreator: () -> B) {
    private var _builder : B? = null
    /**
     * builderCreator runs on first read only. hasBuilder reports whether any read has happened.
     */
    val builder : B get() {
        if (_builder == null) {
            _builder = builderCreator()
        }
        @Suppress("UNCHECKED_CAST")
        return _builder as B
    }

    fun hasBuilder() : Boolean {
        return _builder != null
    }
}
