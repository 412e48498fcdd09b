#!/bin/bash
# Unpacks the AARs that Maven copied, then makes R (the app's and the libraries') and resources.ap_ with
# Debian's aapt. Args: basedir, target dir, framework-res.apk.
set -euo pipefail
base="$1"; target="$2"; fw="$3"; out="$target/generated-sources/aapt"
rm -rf "$out" "$target/aar"; mkdir -p "$out" "$target/assets" "$target/aar/test"
for kind in main test; do for f in "$target"/aar-files/$kind/*.aar; do
  [ -e "$f" ] || continue; d="$target/aar/$kind/$(basename "$f" .aar)"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
done; done
for d in "$target"/aar/test/*/; do [ -d "$d" ] && [ -d "$target/aar/main/$(basename "$d")" ] && rm -rf "$d"; done
# aapt v1 fix-ups of aapt2-era library res
find "$target"/aar/main/*/res -path '*/values*/*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
find "$target"/aar/main/*/res -path '*/layout*/*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
args=(-S "$base/src/main/res"); pkgs=()
for d in "$target"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ] || [ -f "$d/R.txt" -a -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$target/assets/"; fi
done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$target/assets/"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$fw" -A "$target/assets" -J "$out" -F "$target/resources.ap_" --extra-packages "$extra"
