#!/bin/bash
# Run by the build (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aar/<scope> into the class output, and makes R and the resource table with Debian's aapt.
set -e
cd target
mkdir -p classes test-classes/com/android/tools x r
res=() pkgs=com.example.mylibrary
for aar in aar/*/*.aar; do
  d=x/$(basename "$aar" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "../../$aar")
  out=classes; [[ $aar == aar/test/* ]] && out=test-classes
  [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/res.apk" \
  "$(dirname "$PWD")/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
