#!/bin/bash
# Packages src/main/res with the unpacked AndroidX AARs into target/resources.apk and writes every R
# (the app's and each library's) under target/generated-sources/r. The AARs' classes go to
# target/classes (test AARs to target/test-classes), and Robolectric finds the resources through
# com/android/tools/test_config.properties. Usage: tools/aapt.sh <framework-res.apk>
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for aar in "$T"/aars/*.aar "$T"/test-aars/*.aar; do unzip -qo "$aar" -d "${aar%.aar}"; done
for jar in "$T"/aars/*/classes.jar; do unzip -qo "$jar" -d "$T/classes"; done
for jar in "$T"/test-aars/*/classes.jar; do unzip -qo "$jar" -d "$T/test-classes"; done
args=() packages=()
for dir in "$T"/aars/*/; do
  [ -d "$dir/res" ] || continue
  # Debian's aapt reads no <id name="..."/>; the item form says the same.
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$1" -J "$T/generated-sources/r" -F "$T/resources.apk" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=soldazo.game.whathappenedearlier
PROPS
