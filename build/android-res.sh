#!/usr/bin/env bash
# generate-sources: AARs -> class path, aapt -> R classes and the resource apk, Robolectric config.
# usage: android-res.sh <basedir> <build dir> <app package>
set -euo pipefail
base=$1 target=$2 pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }
rdir=$target/generated-sources/r
rm -rf "$target/aar/main" "$target/aar/test" "$rdir"
mkdir -p "$rdir" "$target/classes" "$target/test-classes/com/android/tools"

# unzip each AAR; its classes.jar and libs/*.jar go into the class output folder
unpack() {  # <list file> <into> <classes dir>
  local list=$1 into=$2 classes=$3 i=0 aar dir
  [ -s "$list" ] || return 0
  # the list ends without a newline: the last path is read too
  tr ':' '\n' <"$list" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    dir=$into/$(printf '%03d' $i)-$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qqo "$jar" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]
      # Kotlin finds a library's top-level functions (lifecycleScope, asLiveData, ...) through its module file
      unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$classes" || [ $? -eq 11 ]
    done
    [ -d "$dir/res" ] && perl "$base/build/aapt1-compat.pl" "$dir/res"
    echo "$dir"
  done
}
mapfile -t main_aars < <(unpack "$target/aar/main.txt" "$target/aar/main" "$target/classes")
unpack "$target/aar/test.txt" "$target/aar/test" "$target/test-classes" >/dev/null

# one aapt run over the app's res and every AAR's res (dependents first): one id table
args=(-S "$base/src/main/res")
for dir in "${main_aars[@]}"; do [ -d "$dir/res" ] && args+=(-S "$dir/res"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" "${args[@]}" "${assets[@]}" -J "$rdir" --output-text-symbols "$target" \
  -F "$target/resources.ap_" 2>&1 | grep -v -e 'entry count inconsistent' -e 'beyond type entryCount' || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# R for each library package (its own R.txt names, the ids of the one table), and for the
# packages listed in build/r-packages.txt (all symbols; code of this tree that reads its own R)
write_r() {  # <package> <R.txt of the names to keep, or empty for all>
  local p=$1 names=$2 out
  out=$rdir/${p//.//}/R.java
  [ -f "$out" ] && return 0
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -v names="$names" '
    BEGIN { if (names != "") while ((getline l < names) > 0) { split(l, f, " "); keep[f[2] " " f[3]] = 1 } }
    { if (names != "" && !(($2 " " $3) in keep)) next
      sub(/^int\[\] /, "int[] "); t = $2; n = $3
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      body[t] = body[t] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") n " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in body) print "  public static final class " t " {\n" body[t] "  }"
          print "}" }' "$target/R.txt" >"$out"
}
for dir in "${main_aars[@]}"; do
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$lib" ] && [ "$lib" != "$pkg" ] && write_r "$lib" "$dir/R.txt"
done
if [ -f "$base/build/r-packages.txt" ]; then
  grep -v '^#' "$base/build/r-packages.txt" | while read -r p; do [ -n "$p" ] && write_r "$p" ""; done
fi

cat >"$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
