#!/bin/sh
# Run by Maven (antrun, generate-sources) from the project root; $1 is the framework-res.apk to link
# against. Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes
# in target/classes, and links src/main/res with the AARs' res into target/res.ap_ with Debian's
# aapt, writing the libraries' R.java into target/generated-sources/r. The app's R and
# androidx.fragment's R are committed and not written here.
set -e
framework=$1
top=$(pwd)
mkdir -p target/classes target/generated-sources/r
cd target/aars
for f in *.aar; do
    unzip -qo "$f" -d "$(basename "$f" .aar)"
done
# aapt v1 against the API-29 framework reads neither <id name="X"/> nor android:lStar.
find . -path '*/res/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr format="float" name="android_lStar"/>#g' {} +
for j in */classes.jar */libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$top/target/classes"; fi
done
res=""
packages=""
for d in */; do
    d=${d%/}
    [ -d "$d/res" ] || continue
    res="$res -S target/aars/$d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case "$p" in
        androidx.appcompat|androidx.fragment) ;;
        *) packages="$packages${packages:+:}$p" ;;
    esac
done
cd "$top"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I "$framework" -J target/generated-sources/r -F target/res.ap_ \
    --custom-package androidx.appcompat --extra-packages "$packages"
