#!/usr/bin/env bash
# Links the app's res with the AARs' res through Debian's aapt (run by Maven in generate-sources).
# The AARs' classes go to target/classes (target/test-classes for the test AARs), the libraries'
# R classes to target/generated-sources/r, the resource table to target/resources.ap_, and the ids
# of the first commit's hand-written R classes are pinned through a generated values/public.xml.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.drasavan.infinityqr
rm -rf $T/aar $T/res $T/gen $T/generated-sources/r
mkdir -p $T/aar $T/res $T/gen $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

# Unpack each AAR, put its classes on the class path and copy its res with the rewrites aapt v1 needs.
extra=()
resargs=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes
  case "$aar" in $T/test-aars/*) out=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = $T/classes ] || continue
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
  [ -d "$dir/res" ] || continue
  for sub in "$dir"/res/*; do
    base=$(basename "$sub")
    [[ "$base" =~ -v(3[1-9]|[4-9][0-9])(-|$) ]] && continue
    mkdir -p "$T/res/$name/$base"
    cp -r "$sub"/. "$T/res/$name/$base/"
  done
  find "$T/res/$name" -path '*/values*/*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$T/res/$name" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  resargs+=(-S "$T/res/$name")
done
cp -r src/main/res $T/res/app
packages=$(IFS=:; echo "${extra[*]}")

link() {
  aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I $FW \
    -S $T/res/app "${resargs[@]}" -J "$1" -F $T/resources.ap_ --extra-packages "$packages"
}

# First pass: learn which resources and types the linked table holds.
link $T/gen
first=$T/gen/${APP//.//}/R.java

# public.xml: the first commit's ids for every resource the table holds (ids are declared too),
# and one entry for each other type at a free type id after attr's: aapt v1 stops at "First type is not
# attr!" when another type comes first.
python3 - "$first" src/main/java/${APP//.//}/R.java src/main/java/androidx/recyclerview/R.java \
  > $T/res/app/values/public.xml <<'EOF'
import re, sys
def entries(path):
    out, kind = [], None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        if m: kind = m.group(1)
        m = re.search(r'int (\w+) ?= ?(0x7f[0-9a-f]{6})', line)
        if m and kind != 'styleable': out.append((kind, m.group(1), m.group(2)))
    return out
table = entries(sys.argv[1])
held = {(k, n) for k, n, _ in table}
given = [e for path in sys.argv[2:] for e in entries(path)]
pinned = {(k, n): i for k, n, i in given if k == 'id' or (k, n) in held}
types = {k: i[4:6] for k, _, i in given}
taken = {i for _, _, i in given}
free = ('%02x' % t for t in range(int(types['attr'], 16) + 1, 256) if '%02x' % t not in types.values())
kinds = {k for k, _ in pinned}
for k, n, _ in table:
    if k not in kinds:
        kinds.add(k)
        t = types[k] if k in types else next(free)
        pinned[(k, n)] = next(i for i in ('0x7f%s%04x' % (t, e) for e in range(65536)) if i not in taken)
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for (k, n), i in sorted(pinned.items(), key=lambda e: e[1]):
    if k == 'id': print('    <item type="id" name="%s"/>' % n)
    print('    <public type="%s" name="%s" id="%s"/>' % (k, n.replace('_', '.') if k == 'style' else n, i))
print('</resources>')
EOF

# Second pass: the table with the pinned ids; the libraries' R classes are compiled, the app's and
# androidx.recyclerview's stay the hand-written ones.
rm -rf $T/gen && mkdir -p $T/gen
link $T/gen
rm -f $T/gen/${APP//.//}/R.java $T/gen/androidx/recyclerview/R.java
cp -r $T/gen/. $T/generated-sources/r/

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
EOF
