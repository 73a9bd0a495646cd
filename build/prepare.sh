#!/usr/bin/env bash
# Run by Maven (generate-sources): copies the sources that compile into target/src, unpacks the
# AARs, compiles the resources with aapt into R classes and target/resources.ap_, and tells
# Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target

# 1. Sources: src/main/java less the files listed in build/excluded.txt
rm -rf "$t/src"; mkdir -p "$t/src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$t/all-sources.txt"
grep -v '^\s*\(#\|$\)' build/excluded.txt | sed 's/\s*#.*//' | sort -u > "$t/excluded-sources.txt" || true
comm -23 "$t/all-sources.txt" "$t/excluded-sources.txt" > "$t/included-sources.txt"
(cd src/main/java && tar cf - -T "$t/included-sources.txt") | (cd "$t/src" && tar xf -)

# 2. AARs: classes.jar into target/classes, res/ and package collected for aapt
mkdir -p "$t/classes" "$t/generated-sources/r"
res_args=(); pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -d "$t/classes" -x "META-INF/*" || [ $? -eq 11 ]; unzip -qo "$dir/classes.jar" "META-INF/*.kotlin_module" -d "$t/classes" || [ $? -eq 11 ]; }
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's# android:lStar="[^"]*"##g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
        -e 's#"@id/#"@+id/#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 3. Resources: R for the app, for the app's own holder packages and for each AAR
own_pkgs=(app app.res res resources app.lifecycle.restore com.github.appintro)
extra=$(IFS=:; echo "${own_pkgs[*]}:${pkgs[*]}")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

# 4. Robolectric's view of the compiled resources
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=xyz.dalsanix.android
PROPS
