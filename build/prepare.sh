#!/usr/bin/env bash
# Runs at Maven's initialize phase: picks the sources that are in the build, unpacks the AARs
# onto the class path and makes R and the resource package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

# 1. Sources: build/sources.txt (and each build/sources.d/*.txt) names files or folders under src/main/java ("-path" leaves one
#    out again); every stubs/<lib>/src but the bank server's is compiled with them.
rm -rf "$T/selected"
mkdir -p "$T/selected/java"
includes=() excludes=()
while IFS= read -r line || [ -n "$line" ]; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -z "$line" ] && continue
  case "$line" in
    -*) excludes+=("${line#-}") ;;
    *) includes+=("$line") ;;
  esac
done < <(cat build/sources.txt build/sources.d/*.txt 2>/dev/null)
( cd src/main/java
  for p in "${includes[@]}"; do
    if [ -d "$p" ]; then find "$p" -type f \( -name '*.java' -o -name '*.kt' \); else echo "$p"; fi
  done | sort -u > "../../../$T/selected/files.txt" )
for p in "${excludes[@]:-}"; do
  [ -z "$p" ] && continue
  grep -v -x -F "$p" "$T/selected/files.txt" | grep -v "^${p%/}/" > "$T/selected/files.tmp" || true
  mv "$T/selected/files.tmp" "$T/selected/files.txt"
done
( cd src/main/java && xargs -a "../../../$T/selected/files.txt" -d '\n' cp --parents -t "../../../$T/selected/java" )
for d in stubs/*/src; do
  [ "$d" = stubs/bank-server/src ] && continue
  [ -d "$d" ] && cp -r "$d"/. "$T/selected/java/"
done

# 2. AARs: classes onto the class path, resources and package names for aapt.
mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
res_args=() pkgs=()
unpack() { # aar, folder for its classes
  local aar="$1" out="$T/aar/$(basename "$1" .aar)"
  if [ ! -f "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out" || true
    # aapt 1 does not know <id name=".."/> in a library's values
    find "$out/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    # nor forward @id/ references in a library's layouts
    find "$out/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    touch "$out/.done"
  fi
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  # Kotlin finds a library's top-level and extension functions through its META-INF/*.kotlin_module
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
  for j in "$out"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
}
for aar in "$T"/aars/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$T/classes"
  out="$T/aar/$(basename "$aar" .aar)"
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_args+=(-S "$out/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for aar in "$T"/aars-test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$T/test-classes"
done

# 3. R and the resource package.
mkdir -p "$T/generated-sources/r" "$T/android"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/android/resources.ap_"
# View-binding classes (uz.ziraat.mobile.databinding.*Binding) from the layouts, as Android's build makes them.
python3 build/gen_bindings.py src/main/res "$T/selected/java" "$T/classes" "$T/generated-sources/r"

# 4. Where Robolectric finds the manifest and resources.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=uz.ziraat.mobile
EOF
