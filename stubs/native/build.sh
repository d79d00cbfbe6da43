#!/usr/bin/env bash
# NATIVE STAND-INS: builds each stubs/native/<name>.c into <out>/lib<name>.so (JNI, for the JVM
# host that runs the app under Robolectric). Tests and the start command put <out> on
# java.library.path. Usage: build.sh <out dir>
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd); out=$1
jh=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for c in "$here"/*.c; do
    name=$(basename "$c" .c); so="$out/lib$name.so"
    if [ ! -f "$so" ] || [ "$c" -nt "$so" ] || [ "$here/forward.h" -nt "$so" ]; then
        gcc -shared -fPIC -O1 -w -I"$jh/include" -I"$jh/include/linux" -I"$here" -o "$so" "$c"
    fi
done
