#!/usr/bin/env bash
# Build step run by Maven at generate-sources: puts the AARs' classes on the class path, links the
# resources with Debian's aapt (R classes of the app, the packages the code imports and each AAR),
# generates the protobuf-lite classes and writes Robolectric's test_config.properties.
# Usage: generate.sh <project dir> <build dir>
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/generated-sources/r" "$out/generated-sources/proto" "$out/robolectric/com/android/tools"

# AARs: classes.jar (and libs/*.jar) into the classes folder; res/ copied with four rewrites that
# Debian's aapt needs (it reads aapt, not aapt2, forms).
pkgs=()
resargs=()
stamp_res="$out/resources.ap_"
# The classes folder is made anew each build, so that no class of a source since left out stays.
rm -rf "$out/classes" "$out/test-classes"; mkdir -p "$out/classes"
for file in "$out"/aar-files/*.aar; do
    name=$(basename "$file" .aar)
    aar="$out/aars/$name"
    # an AAR newer than its unpacked copy (another version) is unpacked anew
    [ ! -f "$aar/.unpacked" ] || [ ! "$file" -nt "$aar/.unpacked" ] || rm -rf "$aar" "$out/aar-res/$name" "$stamp_res"
    [ -f "$aar/.unpacked" ] || { mkdir -p "$aar" && unzip -qo "$file" -d "$aar"; }
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out/classes"
        # Kotlin finds top-level functions (core-ktx's ViewGroup.children, ...) through these.
        [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out/classes" >/dev/null 2>&1 || true; }
        # ServiceLoader entries (logback-android's SLF4J provider, ...).
        [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/services/*' -d "$out/classes" >/dev/null 2>&1 || true; }
    done
    if [ ! -f "$aar/.unpacked" ]; then
        if [ -d "$aar/res" ]; then
            rm -rf "$out/aar-res/$name"; mkdir -p "$out/aar-res/$name"
            cp -r "$aar/res" "$out/aar-res/$name/res"
            find "$out/aar-res/$name/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
                s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
                s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
                s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; $b =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $b =~ s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $b }gse;'
            find "$out/aar-res/$name/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
        fi
        touch "$aar/.unpacked"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    [ -d "$out/aar-res/$name/res" ] && resargs+=(-S "$out/aar-res/$name/res")
done

# Resources: one table for the app, the R packages that the code imports and every AAR.
own=com.ixteto.drone.sdk.expose:com.ixteto.common:com.ixteto.album:com.ixteto.camera:com.ixteto.netmesh:com.ixteto.setting:com.ixteto.widget:com.ixteto.splitscreen:com.ixteto.ui
extra=$(IFS=:; echo "$own${pkgs[*]:+:${pkgs[*]}}")
stamp="$out/resources.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" -newer "$stamp" 2>/dev/null | head -1)" ]; then
    rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
    assets=()
    [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
    aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" \
        -I "$fw" --extra-packages "$extra" \
        -J "$out/generated-sources/r" -F "$stamp"
fi

# Protocol: protobuf-lite classes from src/main/proto.
protos=$(find "$base/src/main/proto" -maxdepth 1 -name '*.proto' 2>/dev/null | sort)
rm -rf "$out/generated-sources/proto"; mkdir -p "$out/generated-sources/proto"
[ -z "$protos" ] || protoc --java_out=lite:"$out/generated-sources/proto" -I "$base/src/main/proto" $protos

# Robolectric reads the resource table through this file on the test class path.
cat > "$out/robolectric/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$stamp
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.external.uxddemo
PROPS

# Native stand-ins (stubs/native): JNI libraries for the classes that load native code; tests put
# $out/native on java.library.path.
[ ! -f "$base/stubs/native/build.sh" ] || bash "$base/stubs/native/build.sh" "$out/native"
