#!/usr/bin/env bash
# Android resource step of the Maven build (called by maven-antrun-plugin in generate-sources).
#  1. unpacks every AAR copied by maven-dependency-plugin into target/aars/<name>/ (test AARs: target/aars-test/)
#  2. extracts their classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes)
#  3. runs Debian's aapt (v1) over the app's res/ and every AAR's res/:
#       R.java for the app package and for every library package (--extra-packages)
#       target/resources.ap_ (resources.arsc + compiled XML + assets) for Robolectric's binary resource mode
# usage: android.sh <basedir> <build dir> <app package> <framework-res.apk> <more R packages, colon-separated>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; FRAMEWORK=$4; MORE_PKGS=$5
GEN=$OUT/generated-sources/aapt

for tool in aapt unzip perl; do
  command -v "$tool" >/dev/null || { echo "android.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android.sh: $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }

unpack() {  # <dir with .aar files> <unpack dir> <classes dir>
  local src=$1 dst=$2 classes=$3 f n
  rm -rf "$dst"; mkdir -p "$dst" "$classes"
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$dst/$n"
    for j in "$dst/$n"/classes.jar "$dst/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}
unpack "$OUT/aar-files/main" "$OUT/aars" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/aars-test" "$OUT/test-classes"

# aapt v1 cannot read some value-resource syntax that AARs built with aapt2 contain:
#  <id name="x"/>                                   -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> in a declare-styleable (format on a framework attr)
#                                                   -> <attr name="android:alpha"/>
find "$OUT/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
'
# aapt v1 does not accept forward references to ids in layouts (aapt2 does): @id/x -> @+id/x
find "$OUT/aars" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

res_args=(-S "$BASE/src/main/res")
pkgs=(${MORE_PKGS//:/ })
for d in "$OUT"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
