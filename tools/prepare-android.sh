#!/bin/sh
# Fetches and unpacks the served AARs (their classes.jar go on the Maven classpath), then runs Debian's aapt (v1)
# once over the app's and the libraries' resources: R.java for every package and the resource package
# (target/app.ap_) that Robolectric loads through test_config.properties. Run before `mvn test`.
set -e
cd "$(dirname "$0")/.."
T=target
mvn -B -q dependency:copy@aars
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -f "$d/AndroidManifest.xml" ] || { mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$f"); }
done
rm -rf $T/libres $T/generated-sources/r
mkdir -p $T/libres $T/generated-sources/r $T/test-classes/com/android/tools
RES="" PKGS=""
for d in $T/aars/*/; do
  n=$(basename "$d")
  [ "$n" = monitor ] && continue
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then cp -r "$d/res" "$T/libres/$n"; RES="$RES -S $T/libres/$n"; fi
done
# aapt v1 rejects three aapt2-isms in library resources
find $T/libres -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find $T/libres -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.priveria.radionederland\n' \
  "$PWD/$T/app.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
