#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks each AAR that Maven copied to target/aar, puts its
# classes.jar on the compile (main) or test classpath, and links every AAR's res with src/main/res
# into R classes and the resource APK that Robolectric reads (target/android/resources.ap_).
set -euo pipefail
fw=$1
t=$2
mkdir -p $t/android $t/classes $t/test-classes $t/generated-sources/aapt2
shopt -s nullglob
zips=() pkgs=()
# classes without META-INF, except the .kotlin_module files that Kotlin needs to find top-level functions
jar_into() {
  unzip -q -o "$1" -x 'META-INF/*' -d "$2" >/dev/null 2>&1 || [ $? -eq 11 ]
  unzip -q -o "$1" 'META-INF/*.kotlin_module' -d "$2" >/dev/null 2>&1 || [ $? -eq 11 ]
}
for scope in main test; do
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$x" ]; then
      mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
      for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && jar_into "$j" $dest; done
      if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then aapt2 compile --dir "$x/res" -o "$x.res.zip"; fi
    fi
    [ $scope = main ] || continue
    if [ -f "$x.res.zip" ]; then zips+=(-R "$x.res.zip"); fi
    if [ -s "$x/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
rm -rf $t/android/app-res.zip
aapt2 compile --dir src/main/res -o $t/android/app-res.zip
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $t/generated-sources/aapt2/*
aapt2 link -I "$fw" --manifest src/main/AndroidManifest.xml --java $t/generated-sources/aapt2 \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.hjq.bar" --auto-add-overlay \
  -o $t/android/resources.ap_ "${zips[@]}" -R $t/android/app-res.zip "${assets[@]}"
