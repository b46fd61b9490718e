#!/usr/bin/env bash
# generate-sources: gathers src/main/java and stubs/ into one source root for kotlinc and javac,
# leaving out the paths of the pom's exclusion list (globs relative to src/main/java; ** allowed).
# usage: sources.sh <basedir> <out dir> "<excludes, whitespace separated>"
set -euo pipefail
shopt -s globstar nullglob
base=$1 out=$2 excludes=${3:-}
rm -rf "$out"
mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
[ -d "$base/stubs" ] && (cd "$base/stubs" && find . \( -name '*.java' -o -name '*.kt' \) -exec cp --parents {} "$out" \;)
cd "$out"
for pattern in $excludes; do
  for path in $pattern; do rm -rf "$path"; done
done
