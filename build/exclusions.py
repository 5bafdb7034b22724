"""Recomputes the 'Does not compile yet' group of build/excluded.txt: starts with every such file in,
compiles, leaves out each file that the compilers report, and repeats until the build compiles.
Other groups are kept as they are. Run from the project folder: python3 build/exclusions.py"""
import os, re, subprocess

LIST = 'build/excluded.txt'
GROUP = '# Does not compile yet'

lines = open(LIST).read().splitlines()
kept, in_group, header = [], False, None
for line in lines:
    if line.startswith('#'):
        in_group = line.startswith(GROUP)
        if in_group:
            header = line
            continue
    if not in_group:
        kept.append(line)
failing = set()
while True:
    with open(LIST, 'w') as out:
        out.write('\n'.join(kept).rstrip() + '\n\n' + header + '\n' + ''.join(p + '\n' for p in sorted(failing)))
    run = subprocess.run(['mvn', '-o', '-B', 'compile'], capture_output=True, text=True)
    if run.returncode == 0:
        break
    found = set()
    for name in re.findall(r'\[ERROR\] (?:file://)?' + re.escape(os.getcwd()) + r'/target/src/(\S+?\.(?:kt|java))', run.stdout):
        found.add(next(p for p in ('src/main/java/' + name, 'stubs/' + name) if os.path.exists(p)))
    if not found:
        open('target/exclusions-failure.log', 'w').write(run.stdout)
        print(run.stdout[-3000:])
        raise SystemExit('the build fails outside the sources')
    failing |= found
    print(len(failing), 'left out', flush=True)
