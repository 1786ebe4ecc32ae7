#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AndroidX AARs that Maven copied to
# target/aars, puts their classes on the class path (target/classes), links src/main/res with their
# resources through Debian's aapt into R.java, and writes the resource apks Robolectric reads:
# target/app.ap_ (the app's assets) and target/app-test.ap_ (the tests' assets too).
set -euo pipefail
framework="$1"
t="$PWD/target"
rm -rf "$t/aar" && mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" src/main/assets
: > "$t/no-hosts"
res=() packages=()
for aar in "$t"/aars/*.aar; do
    dir="$t/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for classes in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$classes" ]; then (cd "$t/classes" && jar xf "$classes"); fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -rf "$t/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
link() { aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" --extra-packages "$extra" "$@"; }
link -m -J "$t/generated-sources/r" -A src/main/assets -F "$t/app.ap_"
if [ -d src/test/assets ]; then link -A src/main/assets -A src/test/assets -F "$t/app-test.ap_"
else cp "$t/app.ap_" "$t/app-test.ap_"; fi
echo "android_resource_apk=target/app-test.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
