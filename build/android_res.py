#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (aapt1) for the Maven build.

usage: android_res.py BASEDIR TARGET
  BASEDIR: the project's root (src/main/res, src/main/AndroidManifest.xml, deps/target/aar)
  TARGET:  the app module's target folder; writes there
    res-work/        the AARs' res, rewritten into forms aapt1 accepts
    AndroidManifest.xml   the app's manifest merged with the AARs' components and permissions
    generated-sources/r/  R.java for the app's packages and each library package that has resources
    resources.ap_    the resource package that Robolectric loads
    test-classes/com/android/tools/test_config.properties
"""
import glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.sylavel.skynews"
APP_PACKAGES = ["com.sylavel.commonui", "com.sylavel.comments", "com.sylavel.coraltalk",
                "com.sylavel.handset.podcast", "com.sylavel.liveblog", "com.sylavel.designtoken",
                "com.sylavel.receipt", "com.sylavel.au.newsauthapi", "com.sylavel.android_analytics",
                "com.cyratra.android"]
ANDROID_NS = "http://schemas.android.com/apk/res/android"
aar_root = os.path.join(base, "deps", "target", "aar")
work = os.path.join(target, "res-work")
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(work)
os.makedirs(gen)

def qualifier_api(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0

def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()

def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as f:
        f.write(s)

# Order: AARs whose attrs should win come first (media3 before the older exoplayer ui).
def aar_order(name):
    return (0 if name.startswith("media3") else 1, name)

attr_defined = set()
lib_res, lib_packages = [], []

for name in sorted(os.listdir(aar_root), key=aar_order):
    src = os.path.join(aar_root, name, "res")
    manifest = os.path.join(aar_root, name, "AndroidManifest.xml")
    rtxt = os.path.join(aar_root, name, "R.txt")
    if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        pkg = re.search(r'package="([^"]+)"', read(manifest)).group(1)
        if pkg not in lib_packages:
            lib_packages.append(pkg)
    if not os.path.isdir(src) or not any(os.scandir(src)):
        continue
    dst = os.path.join(work, name, "res")
    macros, ids = {}, set()
    files = []
    for folder in sorted(os.listdir(src)):
        if qualifier_api(folder) >= 30:
            continue
        for fn in sorted(os.listdir(os.path.join(src, folder))):
            files.append((folder, fn))
    texts = {}
    for folder, fn in files:
        p = os.path.join(src, folder, fn)
        if not fn.endswith(".xml"):
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            shutil.copy(p, os.path.join(dst, folder, fn))
            continue
        s = read(p)
        for m in re.finditer(r'<macro\s+name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
        s = re.sub(r'\s*<macro\s+name="[^"]+">.*?</macro>', "", s, flags=re.S)
        ids.update(re.findall(r'@\+id/([\w.]+)', s))
        texts[(folder, fn)] = s
    for (folder, fn), s in texts.items():
        for k, v in macros.items():
            s = s.replace(f"@macro/{k}", v)
        if folder.startswith("values"):
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            def styleable(m):
                seen = set()
                def one(a):
                    n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                    if n.startswith("android:"):
                        if n in seen:
                            return ""
                        seen.add(n)
                        return f'<attr name="{n}"/>'
                    return a.group(0)
                return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>', one, m.group(0), flags=re.S)
            s = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, s, flags=re.S)
            def attr(m):
                tag = m.group(0)
                n = re.search(r'name="([^"]+)"', tag).group(1)
                if n.startswith("android:") or ("format=" not in tag and "<enum" not in tag and "<flag" not in tag):
                    return tag
                if n in attr_defined:
                    return f'<attr name="{n}"/>' if inside else ""
                attr_defined.add(n)
                return tag
            ATTR = r'<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>'
            parts = re.split(r'(<declare-styleable.*?</declare-styleable>)', s, flags=re.S)
            for i, part in enumerate(parts):
                inside = i % 2 == 1
                parts[i] = re.sub(ATTR, attr, part, flags=re.S)
            s = "".join(parts)
        write(os.path.join(dst, folder, fn), s)
    if ids:
        write(os.path.join(dst, "values", "zz_forward_ids.xml"),
              "<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    lib_res.append(dst)

# Manifest: the app's own, with the AARs' components, permissions and queries added.
ET.register_namespace("android", ANDROID_NS)
ET.register_namespace("tools", "http://schemas.android.com/tools")
app_manifest = ET.parse(os.path.join(base, "src", "main", "AndroidManifest.xml"))
root = app_manifest.getroot()
app_el = root.find("application")
A = "{%s}" % ANDROID_NS
have = {(el.tag, el.get(A + "name")) for el in list(root) + list(app_el)}
# The AAR manifests' placeholders, as a Gradle build's manifestPlaceholders would give them: Auth0's
# redirect activity takes the sign-in domain's host and the custom scheme of the app's strings.
app_strings = dict(re.findall(r'<string name="(\w+)">([^<]*)</string>', read(os.path.join(base, "src", "main", "res", "values", "strings.xml"))))
PLACEHOLDERS = {"applicationId": APP_PACKAGE, "auth0Domain": app_strings["com_auth0_domain"].split(":")[0],
                "auth0Scheme": app_strings["auth_api_custom_scheme"]}
for name in sorted(os.listdir(aar_root)):
    p = os.path.join(aar_root, name, "AndroidManifest.xml")
    if not os.path.exists(p):
        continue
    m = ET.fromstring(re.sub(r"\$\{(\w+)\}", lambda v: PLACEHOLDERS[v.group(1)], read(p)))
    for el in m:
        if el.tag in ("uses-permission",) and (el.tag, el.get(A + "name")) not in have:
            root.insert(0, el); have.add((el.tag, el.get(A + "name")))
    la = m.find("application")
    if la is None:
        continue
    for el in la:
        key = (el.tag, el.get(A + "name"))
        if el.tag not in ("activity", "service", "receiver", "provider"):
            continue
        if key not in have:
            app_el.append(el); have.add(key)
            continue
        # The same component from several AARs (androidx.startup's provider): merge their meta-data.
        same = next(e for e in app_el if (e.tag, e.get(A + "name")) == key)
        names = {m.get(A + "name") for m in same if m.tag == "meta-data"}
        for m in el:
            if m.tag == "meta-data" and m.get(A + "name") not in names:
                same.append(m); names.add(m.get(A + "name"))
# aapt1 knows the attributes of API 29: drop newer ones and the tools namespace.
known = {"name", "exported", "enabled", "authorities", "grantUriPermissions", "permission", "resource",
         "value", "directBootAware", "process", "multiprocess", "initOrder", "theme", "label", "icon",
         "launchMode", "configChanges", "screenOrientation", "windowSoftInputMode", "excludeFromRecents",
         "taskAffinity", "stopWithTask", "foregroundServiceType", "scheme", "host", "path", "pathPrefix",
         "pathPattern", "mimeType", "port", "priority", "autoVerify", "allowBackup", "supportsRtl",
         "roundIcon", "usesCleartextTraffic", "networkSecurityConfig", "maxSdkVersion", "minSdkVersion",
         "targetSdkVersion", "hardwareAccelerated", "largeHeap", "required", "visibleToInstantApps",
         "noHistory", "documentLaunchMode", "resizeableActivity", "parentActivityName", "alwaysRetainTaskState",
         "isolatedProcess", "permissionGroup", "protectionLevel", "description", "clearTaskOnLaunch",
         "finishOnTaskLaunch", "stateNotNeeded", "allowTaskReparenting", "immersive", "lockTaskMode",
         "persistableMode", "relinquishTaskIdentity", "showForAllUsers", "showOnLockScreen", "turnScreenOn",
         "supportsPictureInPicture", "uiOptions", "banner", "logo", "fullBackupContent", "glEsVersion",
         "requestLegacyExternalStorage", "usesPermissionFlags", "extractNativeLibs", "appComponentFactory",
         "killAfterRestore", "restoreAnyVersion", "backupAgent", "debuggable", "vmSafeMode", "pathAdvancedPattern",
         "sspPrefix", "ssp", "sspPattern", "category", "targetPackage", "targetActivity", "versionCode", "versionName"}
for el in root.iter():
    for k in list(el.attrib):
        if k.startswith("{http://schemas.android.com/tools}") or (k.startswith(A) and k[len(A):] not in known):
            del el.attrib[k]
merged = os.path.join(target, "AndroidManifest.xml")
app_manifest.write(merged, encoding="utf-8", xml_declaration=True)

# A second framework package that declares android:lStar, which androidx.core uses (API 31).
lstar = os.path.join(target, "lstar")
if not os.path.exists(os.path.join(lstar, "lstar.apk")):
    write(os.path.join(lstar, "AndroidManifest.xml"), '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    write(os.path.join(lstar, "res", "values", "attrs.xml"), '<resources>\n  <attr name="lStar" format="float"/>\n</resources>\n')
    write(os.path.join(lstar, "res", "values", "public.xml"), '<resources>\n  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(lstar, "AndroidManifest.xml"), "-S", os.path.join(lstar, "res"),
                    "-F", os.path.join(lstar, "lstar.apk")], check=True)

app_res = os.path.join(base, "src", "main", "res")
assets = os.path.join(base, "src", "main", "assets")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged]
if os.path.isdir(app_res):
    cmd += ["-S", app_res]
for d in lib_res:
    cmd += ["-S", d]
cmd += ["-I", FRAMEWORK, "-I", os.path.join(lstar, "lstar.apk"), "-J", gen,
        "--extra-packages", ":".join(APP_PACKAGES + [p for p in lib_packages if p != APP_PACKAGE and p not in APP_PACKAGES]),
        "-F", os.path.join(target, "resources.ap_")]
if os.path.isdir(assets):
    cmd += ["-A", assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stderr[-20000:])
    sys.exit(r.returncode)

# aapt writes the whole table into every package's R. Only the main package keeps it whole: each library
# package keeps the names of its R.txt, each other app package those of its R$ files and of the code's R uses.
DECL = re.compile(r"public static final (int(?:\[\])?) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);")
def r_table(path):
    text = re.sub(r"/\*.*?\*/", "", read(path), flags=re.S)
    table = {}
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        table[m.group(1)] = [(d.group(2), d.group(0)) for d in DECL.finditer(m.group(2))]
    return table
def write_r(pkg, table, wanted):
    out = [f"/* Generated by aapt, trimmed by android_res.py. */\npackage {pkg};\n\npublic final class R {{\n"]
    for typ, decls in table.items():
        keep = [d for n, d in decls if (typ, n) in wanted or (typ == "styleable" and ("styleable", n.split("_")[0]) in wanted)]
        if keep:
            out.append(f"    public static final class {typ} {{\n" + "".join(f"        {d}\n" for d in keep) + "    }\n")
    write(os.path.join(gen, *pkg.split("."), "R.java"), "".join(out) + "}\n")
main_table = r_table(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
src_java = os.path.join(base, "src", "main", "java")
code_uses = set()
for p in glob.glob(os.path.join(src_java, "**", "*.*"), recursive=True):
    if p.endswith((".kt", ".java")):
        code_uses.update(re.findall(r"\bR\.(\w+)\.(\w+)", read(p)))
own = {}
for p in glob.glob(os.path.join(src_java, "**", "R$*.java"), recursive=True):
    pkg = re.search(r"package\s+([\w.]+);", read(p)).group(1)
    typ = os.path.basename(p)[2:-5]
    own.setdefault(pkg, set()).update((typ, n) for n in re.findall(r"public static (?:final )?int(?:\[\])? (\w+)", read(p)))
for pkg in APP_PACKAGES:
    write_r(pkg, main_table, own.get(pkg, set()) | code_uses)
for name in os.listdir(aar_root):
    rtxt = os.path.join(aar_root, name, "R.txt")
    manifest = os.path.join(aar_root, name, "AndroidManifest.xml")
    if not (os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(manifest)):
        continue
    pkg = re.search(r'package="([^"]+)"', read(manifest)).group(1)
    if pkg in APP_PACKAGES or pkg == APP_PACKAGE:
        continue
    wanted = {(l.split()[1], l.split()[2]) for l in read(rtxt).splitlines() if len(l.split()) >= 3}
    rj = os.path.join(gen, *pkg.split("."), "R.java")
    prev = r_table(rj) if os.path.getsize(rj) < 1000000 else {}
    wanted |= {(t, n) for t, ds in prev.items() for n, _ in ds}
    write_r(pkg, main_table, wanted)

# aapt1 has no navigation type: the graphs are xml resources; R.navigation keeps the first commit's values.
nav = {}
for p in glob.glob(os.path.join(base, "src", "main", "java", "**", "R$navigation.java"), recursive=True):
    pkg = re.search(r"package\s+([\w.]+);", read(p)).group(1)
    nav[pkg] = re.findall(r"public static (?:final )?int (\w+)\s*=\s*(\w+);", read(p))
for pkg in APP_PACKAGES + [APP_PACKAGE]:
    rj = os.path.join(gen, *pkg.split("."), "R.java")
    entries = nav.get(APP_PACKAGE, []) + [e for e in nav.get(pkg, []) if pkg != APP_PACKAGE]
    if os.path.exists(rj) and entries and "class navigation" not in read(rj):
        s = read(rj)
        seen, body = set(), ""
        for n, v in entries:
            if n not in seen:
                seen.add(n); body += f"        public static final int {n}={v};\n"
        i = s.rindex("}")
        write(rj, s[:i] + "    public static final class navigation {\n" + body + "    }\n" + s[i:])

props = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
write(props, f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
             f"android_merged_manifest={merged}\n"
             f"android_merged_assets={assets}\n"
             f"android_custom_package={APP_PACKAGE}\n")
print(f"aapt: {len(lib_res)} library res folders, R for {len(APP_PACKAGES) + 1 + len(lib_packages)} packages")
