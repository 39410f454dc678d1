#!/usr/bin/env bash
# Android half of the Maven build (called by the pom in generate-sources): unpacks the AARs' classes into the class
# folders, packages the app's and the AARs' resources with Debian's aapt into target/resources.ap_, writes the merged
# manifest, and compiles every R class into target/classes. Recipe: shared/android-build.md.
set -euo pipefail
T=$1; P=$(cd "$T/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
SUM=$(cd "$P" && find src/main/res src/test/res src/main/AndroidManifest.xml pom.xml -type f 2>/dev/null | sort | xargs md5sum | md5sum)
if [ -f "$T/resources.ap_" ] && [ "$(cat "$T/res.sum" 2>/dev/null)" = "$SUM" ]; then exit 0; fi
rm -rf "$T/aar" "$T/gen-r" && mkdir -p "$T/aar" "$T/gen-r" "$T/classes" "$T/test-classes"
RES=(); PKGS=(); ACTS=""
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$kind/*.aar; do
    d=$T/aar/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    ACTS+=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -o '<activity[^>]*/>' | sed "s/android:name=\"\./android:name=\"$pkg./" || true)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' -e '/<item name="android:lStar">/d' {} +
      RES+=(-S "$d/res"); PKGS+=("$pkg")
    fi
  done
done
sed "s#</application>#$ACTS</application>#" "$P/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
TRES=(); [ -d "$P/src/test/res" ] && TRES=(-S "$P/src/test/res")  # test data (styles) for the tests
aapt package -f -m --auto-add-overlay --no-crunch -M "$T/AndroidManifest.xml" -I "$FW" -S "$P/src/main/res" "${TRES[@]}" "${RES[@]}" \
  -J "$T/gen-r" -F "$T/resources.ap_" --extra-packages "$EXTRA"
find "$T/gen-r" -name R.java | while read -r f; do
  sed -i -e '/^\s*\/\*/,/\*\/\s*$/d' -e '/^\s*\/\//d' "$f"
  # android:lStar (API 31) is unknown to the API-29 framework resources: alias each dropped index to its lStar twin.
  { grep -o 'int [A-Za-z0-9_]*_lStar *=' "$f" || true; } | sed 's/int \(.*\)_lStar *=/\1/' | while read -r s; do
    grep -q "int ${s}_android_lStar" "$f" || sed -i "s/\(public static final int ${s}_lStar = \([0-9]*\);\)/\1 public static final int ${s}_android_lStar = \2;/" "$f"
  done
done
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/gen-r" -name R.java)
echo "$SUM" > "$T/res.sum"
