#!/usr/bin/env python3
"""Copies src/main/java less the left-out list into the build's source folder.

The list holds one pattern a line, relative to src/main/java ('*' within a name, '**' across
folders); '#' starts a comment; '!pattern' takes matching files back in. The last pattern that
matches a file decides. For tests (a fourth argument, --tests), a test FooTest.kt is left out
with its subject Foo.kt or Foo.java in src/main/java beside it. Usage: sources.py <src dir> <list> <out dir> [--tests]
"""
import os, re, shutil, sys

src, listfile, out = sys.argv[1:4]
tests = sys.argv[4:5] == ['--tests']
main = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(src))), 'main', 'java')

def regex(pattern):
    parts = re.split(r'(\*\*/?|\*|\?)', pattern)
    tr = {'**/': '(?:.*/)?', '**': '.*', '*': '[^/]*', '?': '[^/]'}
    return re.compile(''.join(tr.get(p, re.escape(p)) for p in parts) + '$')

rules = []
for line in open(listfile, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        keep = line.startswith('!')
        rules.append((keep, regex(line.lstrip('!'))))

def included(rel):
    result = True
    for keep, rx in rules:
        if rx.match(rel):
            result = keep
    return result

wanted = set()
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src).replace(os.sep, '/')
        paths = [rel]
        stem, _, ext = rel.rpartition('.')
        if tests and stem.endswith('Test'):
            paths += [p for p in (stem[:-4] + '.kt', stem[:-4] + '.java')
                      if os.path.exists(os.path.join(main, p))]
        if all(included(p) for p in paths):
            wanted.add(rel)

for root, _, files in os.walk(out):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), out).replace(os.sep, '/')
        if rel not in wanted:
            os.remove(os.path.join(root, name))
for rel in wanted:
    a, b = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(b) or os.path.getmtime(a) > os.path.getmtime(b) or os.path.getsize(a) != os.path.getsize(b):
        os.makedirs(os.path.dirname(b), exist_ok=True)
        shutil.copy2(a, b)
print(f'sources: {len(wanted)} files of {src} in the build')
