#!/usr/bin/env bash
# The resource step of the Maven build (generate-sources): unpacks the AARs that the
# dependency plugin copied to target/aar, puts their classes into target/classes, links the
# app's and the libraries' resources with aapt (R classes and the package Robolectric reads) and
# makes the stub server's key. Argument: the keystore's path.
set -euo pipefail
cd "$(dirname "$0")"
keystore=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes target/generated-sources/r target/assets
res_args=() packages=()
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -o -q "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -o -q "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        # aapt v1 cannot read <id name="x"/> in a library's values.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
    package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # The project holds androidx.cardview's R itself, with its own ids.
    [ -n "$package" ] && [ "$package" != androidx.cardview ] && packages+=("$package")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J target/generated-sources/r \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -F target/app.ap_
if [ ! -f "$keystore" ]; then
    hosts=$(grep -v '^#' stubs/hosts | tr -s ' ' '\n' | grep -v '^127' | sed 's/^/dns:/' | paste -sd,)
    keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stubserver \
        -ext "SAN=$hosts" -keystore "$keystore" -storetype PKCS12 -storepass stubpass -keypass stubpass
fi
