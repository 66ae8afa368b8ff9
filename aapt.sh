#!/usr/bin/env bash
# Run by Maven in generate-sources, after copy-dependencies has put every AAR in target/aars.
# Unpacks each AAR, puts its classes.jar into target/classes, and has Debian's aapt link the
# app's resources with the AARs' into target/resources.ap_ (read by Robolectric) and make R for
# the app's package and for every AAR's package. $1: the framework-res.apk to link against.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/generated-sources/r" src/main/assets
res=() pkgs=()
for aar in "$t"/aars/*.aar; do
    d="${aar%.aar}"
    unzip -o -q "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -o -q "$d/classes.jar" -d "$t/classes"
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I "$1" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$extra"
