#!/usr/bin/env bash
# Called by Maven (generate-sources): takes the classes out of each AAR in target/aar, then has aapt
# compile the app's and the AARs' resources into target/app.apk and write R for each package.
set -e
res=() pkgs=()
for aar in target/aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir" && unzip -q "$aar" -d "$dir"
	[ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
	[ ! -d "$dir/res" ] || res+=(-S "$dir/res")
	pkgs+=("$(grep -o 'package="[^"]*' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
	-J target/generated-sources/r -F target/app.apk
# Robolectric's binary resource mode reads the apk and the manifest from here
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ru.dorralin.schponka\n' \
	"$PWD/target/app.apk" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
