# Unpacks the AAR libraries into the build and makes R and the resource APK with aapt.
set -e
cd target
S=; P=
for a in aar/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d classes; fi
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
m=$PWD/../src/main
mkdir -p r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M $m/AndroidManifest.xml -S $m/res $S -A $m/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solbenix.girls.dating.numbers\n' \
  $m/AndroidManifest.xml $m/assets $PWD/resources.apk > test-classes/com/android/tools/test_config.properties
