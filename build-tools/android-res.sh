#!/usr/bin/env bash
# Prepares an Android build for Maven: unpacks the AARs that Maven copied into target/aar-files,
# puts their classes on the class paths, runs Debian's aapt over src/main/res and every AAR's res/
# (R.java for the app and each library package, target/resources.ap_), writes the
# test_config.properties that Robolectric reads, and lays target/build-src: every source of
# src/main/java and stubs/ except those listed in build-tools/not-compiling.txt.
# Usage: build-tools/android-res.sh <basedir> [<build dir>]
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=garsaro.family

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && [ -z "${ANDROID_RES_NO_APT:-}" ]; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
  else
    echo "android-res.sh: run: apt-get install aapt android-framework-res unzip" >&2; exit 1
  fi
fi

# 0-1. unpack AARs; their classes go to target/classes (main) or target/test-classes (test)
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-classes"
for scope in main test; do
  dest="$T/classes"; [ $scope = test ] && dest="$T/test-classes"
  for aar in "$T/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aars/$scope/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    mark="$dest/.unpacked-$(basename "$dir")"
    [ -e "$mark" ] && continue
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest"
      if [ $scope = main ]; then unzip -qo "$jar" -d "$T/aar-classes"; fi
    done
    touch "$mark"
  done
done

# 2-3. resource dirs and library packages
RES_ARGS=(-S "$APP_RES")
EXTRA=()
for dir in "$T/aars/main"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && RES_ARGS+=(-S "${dir}res")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

# 4. aapt
mkdir -p "$T/generated-sources/r"
CMD=(aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}")
[ -d "$APP_ASSETS" ] && CMD+=(-A "$APP_ASSETS")
[ -n "$EXTRA_PKGS" ] && CMD+=(--extra-packages "$EXTRA_PKGS")
CMD+=(-J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_")
printf '%q ' "${CMD[@]}" > "$T/aapt-command.txt"
"${CMD[@]}"

# 5. Robolectric's view of the app
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS

# 6. the sources that compile: all but the listed ones, so javac cannot reach a listed file
SRC="$T/build-src"
rm -rf "$SRC" && mkdir -p "$SRC"
LIST="$BASE/build-tools/not-compiling.txt"
EXCLUDED=$(grep -v '^#' "$LIST" 2>/dev/null | sed '/^$/d' || true)
( cd "$BASE" && find src/main/java stubs -name '*.java' 2>/dev/null || true ) | sort \
  | { grep -vxF -e '//none//' ${EXCLUDED:+-f <(echo "$EXCLUDED")} || true; } \
  | while read -r f; do
      rel=${f#src/main/java/}; rel=${rel#stubs/}
      mkdir -p "$SRC/$(dirname "$rel")" && ln -s "$BASE/$f" "$SRC/$rel"
    done
