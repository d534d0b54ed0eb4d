#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by pom.xml in generate-sources):
# unpacks each AAR that maven-dependency-plugin copied to target/aars (classes into target/classes,
# res/ for aapt), links the app's and the libraries' resources with Debian's aapt against
# framework-res.apk (R.java for the app and each library package, target/resources.apk), and
# writes the test_config.properties that Robolectric reads.
# Usage: build/android.sh [build folder, default target]
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.telrira.gulfdrivingschool
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/classes/META-INF" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=() ; packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    # Kotlin module files of several jars share names: keep each under the AAR's own name.
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$T/classes" 2>/dev/null || true
    unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$dir/meta" 2>/dev/null || true
    for m in "$dir"/meta/META-INF/*.kotlin_module; do
      [ -f "$m" ] && cp "$m" "$T/classes/META-INF/$name-$(basename "$m")"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects a format on an android: attribute that a library redeclares (constraintlayout).
    find "$dir/res" -name '*.xml' -path '*values*' -exec \
      sed -i -E 's/<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/<attr name="\1"/g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# AARs only the tests use (e.g. androidx.test's, which Robolectric needs) go to the test classes.
for aar in "$T"/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > "$T/test-only.jar" && unzip -q -o "$T/test-only.jar" -x 'META-INF/*' -d "$T/test-classes" 2>/dev/null || true
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I "$FRAMEWORK" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T")/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PKG
PROPS
