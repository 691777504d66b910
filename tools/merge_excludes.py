#!/usr/bin/env python3
# git merge driver for build-excludes.txt (%O base, %A ours, %B theirs): a path that either side removed is
# removed; a path that either side added is added (three-way set merge), header comments from ours.
import sys
o,a,b=sys.argv[1:4]
def paths(f):
    return [l for l in open(f).read().splitlines() if l.strip() and not l.startswith('#')]
O,A,B=set(paths(o)),set(paths(a)),set(paths(b))
res=(A&B)|(A-O)|(B-O)
hdr=[]
for l in open(a).read().splitlines():
    if l.startswith('#'): hdr.append(l)
    else: break
open(a,'w').write('\n'.join(hdr+sorted(res))+'\n')
