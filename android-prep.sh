#!/usr/bin/env bash
# Run by Maven at generate-sources. $1 = dependency:list output (aar only, absolute paths), $2 = applicationId (Android rejects a manifest package without a '.', e.g. the R package 'app').
# - unpacks every AAR; its classes.jar (+ libs/*.jar) go into target/classes (test scope: target/test-classes)
# - aapt (v1) compiles app + library resources -> R.java for the app and every library package, resources.ap_
# - writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target/android; G=target/generated-sources/r
rm -rf "$G"; mkdir -p "$T/aars" "$G" target/classes target/test-classes/com/android/tools
res=(); pkgs=()
while IFS=: read -r g a type v scope path; do
  d=$T/aars/$g.$a; out=target/classes; [ "$scope" = test ] && out=target/test-classes
  if [ ! -f "$d/.unpacked" ] || [ ! -d "$out/META-INF" ]; then  # once per AAR until mvn clean
    rm -rf "$d"; unzip -qo "$path" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done < <(sed -n 's/^ *\([^ ]*:aar:[^ ]*\).*/\1/p' "$1")
# aapt1 predates the <id name=".."/> short form used by current AARs
find "$T/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id /<item type="id" /g' -e 's#</id>#</item>#g' {} +
# drop android: attributes that the (API 29) framework-res.apk does not define, e.g. android:lStar (API 31)
known=$(aapt dump resources "$FW" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u)
for a in $(grep -rhoE 'name="android:[A-Za-z0-9_]+"| android:[A-Za-z0-9_]+="' "$T/aars" --include='*.xml' | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - <(echo "$known")); do
  echo "android-prep: stripping unknown attribute android:$a"
  grep -rlE "android:$a\b" "$T/aars" --include='*.xml' | xargs sed -i -e "/name=\"android:$a\"/d" -e "s/ android:$a=\"[^\"]*\"//g"
done
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 35 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$FW" -J "$G" $([ -d src/main/assets ] && echo -A src/main/assets) \
  --custom-package "$PKG" --rename-manifest-package "$2" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F "$T/resources.ap_"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
