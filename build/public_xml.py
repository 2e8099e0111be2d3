"""Writes res/values/public.xml for the build: every resource that src/main/res defines and whose
name stands in the first commit's R$ tables keeps the number those tables give it. Ids that only
appear as @+id in layouts are declared as id items too, as aapt v1 requires for public ids."""
import glob, os, re, sys
from xml.etree import ElementTree

src, res, out = sys.argv[1], sys.argv[2], sys.argv[3]
table = {}
for pkg in ("com/lorsalin/mumu", "com/lorsalin/hdx", "com/miroto/mumulibrary", "com/miroto/utillibrary"):
    for f in sorted(glob.glob(os.path.join(src, pkg, "R$*.java"))):
        rtype = os.path.basename(f)[2:-5]
        for name, value in re.findall(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", open(f).read()):
            table.setdefault((rtype, name), value)

defined, plus_ids = set(), set()
for d in glob.glob(os.path.join(res, "*")):
    rtype = os.path.basename(d).split("-")[0]
    for f in glob.glob(os.path.join(d, "*")):
        text = open(f, errors="ignore").read() if f.endswith(".xml") else ""
        plus_ids.update(re.findall(r"@\+id/(\w+)", text))
        if rtype != "values":
            defined.add((rtype, os.path.basename(f).split(".")[0]))
            continue
        if os.path.basename(f) == "public.xml":
            continue
        for el in ElementTree.fromstring(text):
            name = el.get("name")
            if not name:
                continue
            tag = el.tag
            if tag == "item":
                tag = el.get("type")
            elif tag in ("string-array", "integer-array"):
                tag = "array"
            elif tag == "declare-styleable":
                defined.update(("attr", a.get("name")) for a in el if a.tag == "attr" and ":" not in a.get("name"))
                continue
            defined.add((tag, name.replace(".", "_")) if tag != "style" else (tag, name))
values_ids = {n for t, n in defined if t == "id"}
defined.update(("id", i) for i in plus_ids)

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
lines += ['  <item type="id" name="%s"/>' % i for i in sorted(plus_ids - values_ids)]
for rtype, name in sorted(defined):
    if (rtype, name) in table:
        lines.append('  <public type="%s" name="%s" id="%s"/>' % (rtype, name, table[(rtype, name)]))
lines.append("</resources>")
os.makedirs(os.path.dirname(out), exist_ok=True)
open(out, "w").write("\n".join(lines) + "\n")
