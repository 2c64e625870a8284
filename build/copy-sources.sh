#!/bin/bash
# usage: copy-sources.sh <project dir> <dest dir>
# Copies src/main/java into <dest>, without the files named in build/left-out.txt
# (paths under src/main/java, one a line; '#' starts a comment). Kotlin and javac read the copy.
set -euo pipefail
P=$1; D=$2
rm -rf "$D"; mkdir -p "$D"
cd "$P/src/main/java"
find . -type f | sed 's#^\./##' | sort \
  | { grep -v -x -F -f <(sed 's/#.*//; s/[[:space:]]*$//' "$P/build/left-out.txt" | grep -v '^$') || true; } \
  | tar -cf - -T - | tar -xf - -C "$D"
