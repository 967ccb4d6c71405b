#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ so that aapt v1 (API 29) accepts it, or, with --missing-ids OUT
DIR..., writes OUT/ids.xml declaring the @id/x that layouts in DIRs use without any declaring them."""
import os, re, sys

def rewrite(res):
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            t = s
            if os.path.basename(root).startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', t)
                def styleable(m):
                    return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                                  lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
                t = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, t, flags=re.S)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)

def missing_ids(out, dirs):
    declared, used = set(), set()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                s = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
                declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', s))
                declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', s))
                used.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', s))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'ids.xml'), 'w') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(used - declared):
            w.write('  <item type="id" name="%s"/>\n' % i)
        w.write('</resources>\n')

if sys.argv[1] == '--missing-ids':
    missing_ids(sys.argv[2], [d.strip() for d in sys.argv[3:] if d.strip()])
else:
    rewrite(sys.argv[1])
