#!/usr/bin/env bash
# The Android half of the Maven build (pom.xml calls it; it can also be run by hand after
# `mvn -q initialize`, which writes target/classpath-*.txt and fetches the Kotlin compiler).
#   build.sh resources  unpack the AARs (classes to target/aar-classes, res rewritten for aapt v1),
#                       make R.java and the resource apk with Debian's aapt, and write
#                       com/android/tools/test_config.properties for Robolectric.
#   build.sh compile    compile src/main/java and stubs/java, less build-tools/left-out.txt:
#                       Kotlin (with kotlin-android-extensions) first, then javac.
# OUT=dir puts the classes elsewhere than target/classes (a trial build beside the real one).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PKG=com.lanrivia.chargingpile

jars_of() { tr ':' '\n' < "$1" | grep -v '^$'; }

resources() {
  mkdir -p "$T/aar" "$T/aar-classes" "$T/aar-test-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
  local res_args=() pkgs=()
  local main_aars test_aars
  main_aars=$(jars_of "$T/classpath-main.txt" | grep '\.aar$' || true)
  test_aars=$(jars_of "$T/classpath-test.txt" | grep '\.aar$' | grep -vxF -f <(echo "$main_aars") || true)
  for aar in $main_aars $test_aars; do
    local name dir
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      local dest=$T/aar-classes
      if echo "$test_aars" | grep -qxF "$aar"; then dest=$T/aar-test-classes; fi
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
      done
      rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA "$dest"/module-info.class
      [ -d "$dir/res" ] && python3 build-tools/fix-res.py "$dir/res"
      touch "$dir/.done"
    fi
    if echo "$main_aars" | grep -qxF "$aar" && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  # Ids that library layouts use as @id/x without declaring them anywhere.
  python3 build-tools/fix-res.py --missing-ids "$T/aar/missing-ids/values" src/main/res "${res_args[@]/#-S/}"
  res_args+=(-S "$T/aar/missing-ids")
  local assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    -S ${APP_RES:-src/main/res} "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
  mkdir -p src/main/assets
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$PKG
EOF
}

compile() {
  local out=${OUT:-$T/classes}
  local cp
  cp=$(jars_of "$T/classpath-main.txt" | grep -v '\.aar$' | tr '\n' ':')$T/aar-classes
  local list=$T/sources.txt
  find src/main/java stubs/java -name '*.kt' -o -name '*.java' 2>/dev/null | sort \
    | grep -vxF -f <(grep -v '^\s*#' build-tools/left-out.txt | sed 's/\s*#.*//' | grep -v '^$') > "$list" || true
  find "$T/generated-sources/r" -name '*.java' >> "$list"
  local stamp
  stamp=$( (cat "$list"; xargs cat < "$list"; cat build-tools/left-out.txt; find src/main/res/layout -name '*.xml' -exec cat {} + 2>/dev/null || true) | sha1sum | cut -c1-40)
  if [ -f "$out/.stamp" ] && [ "$(cat "$out/.stamp")" = "$stamp" ]; then echo "build.sh: classes up to date"; return; fi
  rm -rf "$out"; mkdir -p "$out"
  if grep -q '\.kt$' "$list"; then
    {
      echo "-d"; echo "$out"; echo "-classpath"; echo "$cp"
      echo "-jvm-target"; echo "11"; echo "-no-stdlib"; echo "-no-reflect"; echo "-nowarn"
      echo "-Xskip-metadata-version-check"; echo "-Xnullability-annotations=@android.annotation:warn"
      echo "-Xplugin=$(ls "$T"/kotlin-plugin/kotlin-android-extensions-*.jar)"
      echo "-P"; echo "plugin:org.jetbrains.kotlin.android:package=$PKG"
      echo "-P"; echo "plugin:org.jetbrains.kotlin.android:variant=main;$ROOT/src/main/res"
      cat "$list"
    } > "$T/kotlin-args.txt"
    java -Xmx3g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @"$T/kotlin-args.txt"
  fi
  grep '\.java$' "$list" > "$T/java-sources.txt"
  if ! javac -d "$out" -cp "$out:$cp" -encoding UTF-8 -nowarn -Xmaxerrs 100000 -proc:none \
      --release 17 -Xlint:none @"$T/java-sources.txt" > "$T/javac.log" 2>&1; then
    grep -v '^Note: ' "$T/javac.log"; echo "build.sh: javac failed" >&2; exit 1
  fi
  if [ -z "${OUT:-}" ]; then cp -al "$T/aar-classes/." "$out/" 2>/dev/null || cp -r "$T/aar-classes/." "$out/"; fi
  mkdir -p "$T/test-classes"; cp -r "$T/aar-test-classes/." "$T/test-classes/"
  echo "$stamp" > "$out/.stamp"
}

"$@"
