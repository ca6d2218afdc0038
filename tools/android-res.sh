#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin). Usage:
#   android-res.sh main <basedir> <target dir> <jar tool>   (generate-sources)
#   android-res.sh test <basedir> <target dir> <jar tool>   (generate-test-sources)
# The *.aar files are copied to target/aars/{main,test} by maven-dependency-plugin:copy-dependencies.
# main: 1) extracts classes.jar (+ libs/*.jar) of every unpacked runtime AAR into target/classes
#       2) runs aapt: R.java for the app package and every AAR package, binary resources apk
#       3) writes com/android/tools/test_config.properties for Robolectric
# test: extracts classes of test-only AARs (androidx.test:monitor ...) into target/aar-test-classes
#       (not target/test-classes: surefire would scan them as tests)
set -euo pipefail
mode=$1 base=$2 out=$3 jar=${4:-jar}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

unpack_aars() { # <dir with *.aar copied by maven-dependency-plugin> -> <dir>/<name>/ (classes.jar, res/, ...)
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && "$jar" xf "$a")
      # aapt v1 does not know the <id name="x"/> shorthand written by newer AGP: use <item type="id" .../>
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      fi
    fi
  done
}

extract_classes() { # <aar dir> <dest>: classes.jar + libs/*.jar of every AAR into dest
  unpack_aars "$1"
  mkdir -p "$2"
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then (cd "$2" && "$jar" xf "$j"); fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

if [ "$mode" = test ]; then
  extract_classes "$out/aars/test" "$out/aar-test-classes"   # on surefire's additionalClasspathElements
  exit 0
fi

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$fw" ]; then
  echo "ERROR: aapt or $fw missing. Run: bash tools/install-build-deps.sh" >&2
  exit 1
fi

extract_classes "$out/aars/main" "$out/classes"

manifest=$base/src/main/AndroidManifest.xml
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
res_args=(-S "$base/src/main/res")        # first -S wins on conflicts
extra=(com.artoholic.alladssdk)   # the app's own ad module, whose R the native ad code imports
for d in "$out"/aars/main/*/; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$pkg" ]; then extra+=("$p"); fi
  fi
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${res_args[@]}" "${asset_args[@]}" \
  ${extra_csv:+--extra-packages "$extra_csv"} \
  -J "$gen" -F "$out/resources.ap_"

cfg=$out/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
echo "android-res: R for $pkg + ${#extra[@]} AAR packages, $(( ${#res_args[@]} / 2 )) res dirs -> $out/resources.ap_"
