#!/usr/bin/env bash
# Build step run by Maven at generate-sources (pom.xml): puts the classes of the AARs into the build,
# makes R.java and res.apk with Debian's aapt from src/main/res and the AARs' resources, tells
# Robolectric where they are, and makes the stand-in server's key store.
set -euo pipefail
base=$1 build=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/classes/com/android/tools" "$build/aar-test-classes" "$build/generated-sources/r"

res_args=() packages=com.valleto
for aar in "$build"/aar/main/*.aar "$build"/aar/test/*.aar; do
  [ -e "$aar" ] || continue
  dir="$build/aar/x/$(basename "$aar" .aar)"
  case "$aar" in */aar/test/*) classes="$build/aar-test-classes" ;; *) classes="$build/classes" ;; esac
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' || [ $? = 11 ]; fi
    done
  fi
  if [ "$classes" = "$build/classes" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res_args+=(-S "$dir/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$build/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" -I "$framework" --extra-packages "$packages" \
  -F "$build/res.apk"

cat > "$build/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/res.apk
android_custom_package=com.valleto.user
PROPS

# the stand-ins answer on a loopback address of this build's own, so that builds side by side do not meet
n=$(printf %s "$build" | cksum | cut -d' ' -f1)
sed "s/^127\.0\.0\.1 /127.$((n % 200 + 20)).$((n / 200 % 250)).1 /" "$base/stubs/hosts" > "$build/hosts"

if [ ! -e "$build/standin.p12" ]; then
  san=$(awk '!/^#/ && NF>1 {for (i = 2; i <= NF; i++) printf "dns:%s,", $i}' "$base/stubs/hosts")
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 -storetype PKCS12 \
    -keystore "$build/standin.p12" -storepass standin -keypass standin -dname "CN=standin" \
    -ext "SAN=${san}dns:localhost,ip:127.0.0.1" >/dev/null 2>&1
fi
