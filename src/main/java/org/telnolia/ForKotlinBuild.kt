package org.telnolia

// this is just for build dependency
class ForKotlinBuild
