#!/usr/bin/env python3
"""Compute a Gradle-like dependency closure (highest version wins) from seeds, downloading POMs with mvn."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET, json
M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha':-4,'a':-4,'beta':-3,'b':-3,'rc':-1,'cr':-1,'dev':-5,'snapshot':-6}.get(re.sub(r'\d+$','',q), 0)
            n = re.search(r'(\d+)$', q)
            out.append((1 if rank==0 else 0, rank, q) if not n else (0, rank, int(n.group(1))))
    return out
def vcmp_key(v):
    k = vkey(v)
    # pad with release marker
    return [(x[0], x[1], str(x[2]).zfill(10) if isinstance(x[2], int) else x[2]) for x in k] + [(1,0,'')]

def path(g,a,v,ext): return os.path.join(M2, g.replace('.','/'), a, v, f"{a}-{v}.{ext}")

def fetch(gavs):
    """download poms for list of (g,a,v) via one mvn run"""
    missing = [x for x in gavs if not os.path.exists(path(*x,'pom'))]
    if not missing: return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g,a,v in missing)
    os.makedirs('/tmp/fetch', exist_ok=True)
    open('/tmp/fetch/pom.xml','w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>""")
    r = subprocess.run(['mvn','-B','-q','-f','/tmp/fetch/pom.xml','dependency:resolve','-fae'], capture_output=True, text=True)
    if r.returncode:
        print(r.stdout[-3000:], file=sys.stderr)
        # fallback: fetch one by one
        for g,a,v in missing:
            if not os.path.exists(path(g,a,v,'pom')):
                subprocess.run(['mvn','-B','-q','dependency:get',f'-Dartifact={g}:{a}:{v}:pom','-Dtransitive=false'], capture_output=True)

cache = {}
def load(g,a,v):
    key=(g,a,v)
    if key in cache: return cache[key]
    p = path(g,a,v,'pom')
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        cache[key]=None; return None
    root = ET.parse(p).getroot()
    def t(el, name):
        e = el.find(NS+name) if el is not None else None
        return e.text.strip() if e is not None and e.text else None
    parent = None
    pe = root.find(NS+'parent')
    props = {}
    dm = {}
    if pe is not None:
        parent = load(t(pe,'groupId'), t(pe,'artifactId'), t(pe,'version'))
        if parent:
            props.update(parent['props']); dm.update(parent['dm'])
    gid = t(root,'groupId') or (t(pe,'groupId') if pe is not None else g)
    ver = t(root,'version') or (t(pe,'version') if pe is not None else v)
    pr = root.find(NS+'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS,'')] = (c.text or '').strip()
    props.update({'project.version':ver,'project.groupId':gid,'pom.version':ver,'version':ver,'project.parent.version': t(pe,'version') if pe is not None else ver})
    def interp(s):
        if s is None: return None
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    def deps(container):
        out=[]
        if container is None: return out
        ds = container.find(NS+'dependencies')
        if ds is None: return out
        for d in ds.findall(NS+'dependency'):
            out.append(dict(g=interp(t(d,'groupId')), a=interp(t(d,'artifactId')), v=interp(t(d,'version')), scope=interp(t(d,'scope')) or 'compile', type=interp(t(d,'type')) or 'jar', optional=(t(d,'optional') or 'false')=='true', classifier=interp(t(d,'classifier'))))
        return out
    for d in deps(root.find(NS+'dependencyManagement')):
        if d['scope']=='import' and d['type']=='pom':
            b = load(d['g'],d['a'],clean(d['v']))
            if b:
                for k,vv in b['dm'].items(): dm.setdefault(k,vv)
        else:
            dm[(d['g'],d['a'])] = d['v']
    info = dict(packaging=interp(t(root,'packaging')) or 'jar', props=props, dm=dm, deps=[])
    for d in deps(root):
        if d['v'] is None: d['v'] = dm.get((d['g'],d['a']))
        info['deps'].append(d)
    cache[key]=info
    return info

def clean(v):
    if v is None: return None
    v=v.strip()
    m = re.match(r'^[\[\(]([^,\]\)]*)(,([^\]\)]*))?[\]\)]$', v)
    if m:
        lo = m.group(1).strip(); hi = (m.group(3) or '').strip()
        if m.group(2) is None: return lo
        return lo or hi
    return v

def main():
    seeds = [l.split('#')[0].strip() for l in open(sys.argv[1]) if l.split('#')[0].strip()]
    forced = {}
    excluded = set()
    chosen = {}
    seedset=set()
    for s in seeds:
        if s.startswith('!'):
            excluded.add(s[1:]); continue
        force = s.startswith('=')
        s = s.lstrip('=')
        g,a,v = s.split(':')
        chosen[(g,a)] = v
        seedset.add(f"{g}:{a}")
        if force: forced[(g,a)] = v
    while True:
        fetch([(g,a,v) for (g,a),v in chosen.items()])
        changed=False
        new = dict(chosen)
        for (g,a),v in list(chosen.items()):
            info = load(g,a,v)
            if info is None:
                print(f"MISSING {g}:{a}:{v}", file=sys.stderr); continue
            for d in info['deps']:
                if d['scope'] not in ('compile','runtime') or d['optional']: continue
                ga=(d['g'],d['a'])
                if f"{ga[0]}:{ga[1]}" in excluded or ga[0] in excluded: continue
                dv = clean(d['v'])
                if not dv: print(f"NOVERSION {ga} in {g}:{a}:{v}", file=sys.stderr); continue
                if ga in forced: continue
                if ga not in new or vcmp_key(dv) > vcmp_key(new[ga]):
                    new[ga]=dv; changed=True
        chosen=new
        if not changed: break
    # final reachability pass with chosen versions
    reach=set(); stack=[ga for ga in chosen if f"{ga[0]}:{ga[1]}" in seedset]
    while stack:
        ga=stack.pop()
        if ga in reach: continue
        reach.add(ga)
        info=load(ga[0],ga[1],chosen[ga])
        if not info: continue
        for d in info['deps']:
            if d['scope'] not in ('compile','runtime') or d['optional']: continue
            dga=(d['g'],d['a'])
            if f"{dga[0]}:{dga[1]}" in excluded or dga[0] in excluded: continue
            if dga in chosen: stack.append(dga)
    out=[]
    for (g,a),v in sorted(chosen.items()):
        if (g,a) not in reach: continue
        info = load(g,a,v)
        pk = info['packaging'] if info else '?'
        out.append(f"{g}:{a}:{v}:{pk}")
    print("\n".join(out))
main()
