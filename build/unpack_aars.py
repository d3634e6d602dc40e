#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars: each into TARGET/aar/<name>/,
and merges every classes.jar and libs/*.jar into TARGET/classes, so that the app module finds the
classes on its class path. Only the current list of AARs is unpacked (stale copies are skipped)."""
import os, shutil, sys, zipfile, io

target = sys.argv[1]
aars, out, classes = (os.path.join(target, d) for d in ("aars", "aar", "classes"))
stamp = os.path.join(target, "aar.stamp")
names = sorted(f for f in os.listdir(aars) if f.endswith(".aar"))
key = "\n".join(f"{n} {os.path.getsize(os.path.join(aars, n))}" for n in names)
if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(classes):
    sys.exit(0)
for d in (out, classes):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
services = {}

def merge_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir() or n.upper().startswith("META-INF/MANIFEST") or n.endswith((".SF", ".RSA", ".DSA")) or n == "module-info.class":
                continue
            if n.startswith("META-INF/services/"):
                services.setdefault(n, []).append(z.read(n))
                continue
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(z.read(n))

for n in names:
    d = os.path.join(out, n[:-4])
    with zipfile.ZipFile(os.path.join(aars, n)) as z:
        z.extractall(d)
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                merge_jar(z.read(entry))
for n, parts in services.items():
    dest = os.path.join(classes, n)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "wb") as f:
        f.write(b"\n".join(parts))
open(stamp, "w").write(key)
print(f"unpacked {len(names)} AARs")
