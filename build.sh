#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): unpacks the library AARs into target/classes, makes R and the
# resource apk with aapt, writes Robolectric's test_config.properties, and builds the JNI photo-filter
# library (stubs/native) with gcc.
# Arguments: target dir, R source dir, native library dir, java.home.
set -euo pipefail
target=$1 gen=$2 native=$3 jhome=$4
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$gen" "$native" "$target/classes" "$target/aar" "$target/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$target"/aars/*.aar; do
  d="$target/aar/$(basename "$aar" .aar)"
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.obnebex.animefilter
PROPS
gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" "$base"/stubs/native/*.c \
  -o "$native/libNativeImageProcessor.so"
