#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes), pins the first commit's resource numbers (build/public_xml.py) and links all
# resources with aapt, writing R.java for every R package the code uses and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
T=target; A=$T/aar
rm -rf $T/classes $T/kotlin-classes   # no stale class of a moved or deleted source may satisfy the compilers
res=(); pkgs=(com.miroto.qecc com.lorsalin.hdx com.miroto.mumulibrary com.miroto.utillibrary com.qq.e com.yalantis.ucrop)
for aar in $A/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/classes; fi
  if [ -d "$d/res" ]; then
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
python3 build/public_xml.py src/main/java src/main/res $T/res-public/values/public.xml
mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S $T/res-public -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"
unzip -q -o -p $T/aar-test/monitor.aar classes.jar > $T/aar-test/monitor.jar
