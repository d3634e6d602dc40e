import sys
rows=[l.strip().split(':') for l in open(sys.argv[1] if len(sys.argv) > 1 else 'closure.txt') if l.strip()]
out=[]
for g,a,v,p in rows:
    if p=='pom' or p=='?': continue
    t = '<type>aar</type>' if p=='aar' else ''
    out.append(f"""    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>""")
print("\n".join(out))
